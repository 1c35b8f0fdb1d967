/*
 * A keyboard-dismiss listener for a leanback search edit text that also keeps a reference to a
 * search bar.
 */
package adapter;

import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;

public final class SearchKeyboardListener implements SearchEditText.OnKeyboardDismissListener {
    public SearchBar searchBar;
}
