// Stand-in for leanback's search bar editor action listener.
package androidx.leanback.widget;

public class SearchBarEditorListener {
    public final SearchBar searchBar;

    public SearchBarEditorListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
