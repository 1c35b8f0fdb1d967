// Stand-in for leanback's search bar focus request.
package androidx.leanback.widget;

public class a0_2 {
    public final SearchBar a;

    public a0_2(SearchBar a) {
        this.a = a;
    }
}
