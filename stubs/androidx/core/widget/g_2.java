// Stand-in for androidx.core's list auto-scroll helper.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public final a_2 i = new a_2();
    public final View o;
    public final ListView C;
    public boolean A;
    public boolean y;
    public boolean z;

    public g_2(ListView list) {
        o = list;
        C = list;
    }

    /** Whether the list can scroll the way the scroller goes. */
    public boolean e() {
        return C.canScrollList(i.d < 0f ? -1 : 1);
    }
}
