// Stand-in for androidx.core's ListViewAutoScrollHelper.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper {
    public final ClampedScroller scroller = new ClampedScroller();
    public final View target;
    public final ListView list;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListViewAutoScrollHelper(ListView list) {
        target = list;
        this.list = list;
    }

    /** Whether the list can scroll the way the scroller goes. */
    public boolean shouldAnimate() {
        return list.canScrollList(scroller.targetVelocityY < 0f ? -1 : 1);
    }
}
