// Stand-in for leanback's HorizontalGridView: a row of focusable children.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HorizontalGridView extends LinearLayout {
    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Index of the child that holds focus, -1 if none. */
    public int getSelectedPosition() {
        return indexOfChild(getFocusedChild());
    }
}
