package adapter;

import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.e0_2;

public final class SearchKeyboardListener implements e0_2 {
    public SearchBar searchBar;
}
