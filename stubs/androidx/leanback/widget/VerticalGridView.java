// Stand-in for leanback's VerticalGridView: a column whose selected row can be set.
package androidx.leanback.widget;

import android.content.Context;
import android.view.View;

public class VerticalGridView extends View {
    public int selectedPosition;

    public VerticalGridView(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        invalidate();
    }
}
