// Stand-in for leanback's grid layout manager: requestLayout() requests a layout pass of its view.
package androidx.leanback.widget;

import android.view.View;

public class GridLayoutManager {
    final View view;

    public GridLayoutManager(View view) {
        this.view = view;
    }

    public void requestLayout() {
        view.requestLayout();
    }
}
