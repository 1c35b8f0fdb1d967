/*
 * Shows one child at a time. setCurrentItem stores the page, sets scroll state 2 and posts a
 * DispatchRunnable for this view. populate shows the child at currentItem and hides all the
 * others.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.dispatch.DispatchRunnable;

/** Pages are its children; only the current one is shown. */
public class PagerView extends FrameLayout {
    public int currentItem;
    public int scrollState;

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        setScrollState(2);
        // Posted, so the visible page changes on a later UI-thread pass rather than inside this
        // call.
        post(new DispatchRunnable(this, 24));
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            // Uses GONE rather than INVISIBLE, so hidden pages take no layout space; a currentItem
            // outside the child range hides every page.
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }
}
