// Stand-in for leanback's SearchBar holding its text field n.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SearchBar extends LinearLayout {
    public final SearchEditText n;
    public boolean v;

    public SearchBar(Context context) {
        super(context);
        n = new SearchEditText(context);
        addView(n);
    }
}
