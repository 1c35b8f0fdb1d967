// Stand-in for recyclerview's staggered grid layout manager: checkForGaps() requests a layout pass of its view.
package androidx.recyclerview.widget;

import android.view.View;

public class StaggeredGridLayoutManager {
    final View view;

    public StaggeredGridLayoutManager(View view) {
        this.view = view;
    }

    public void checkForGaps() {
        view.requestLayout();
    }
}
