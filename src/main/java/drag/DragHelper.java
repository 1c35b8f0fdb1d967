package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import app.ui.dispatch.DispatchRunnable;

/** Slides a view to a target; drag state 2 while settling, 0 when idle. */
public final class DragHelper {
    final OverScroller scroller;
    View view;
    public int dragState;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public void smoothSlideViewTo(View child, int left, int top) {
        view = child;
        scroller.startScroll(child.getLeft(), child.getTop(), left - child.getLeft(), top - child.getTop());
        setDragState(2);
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** Moves the view one step; false once the settle is over. */
    public boolean continueSettling() {
        if (dragState != 2) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        if (!more) {
            view.post(new DispatchRunnable(this, 4));
        }
        return more;
    }
}
