/*
 * Looks up the home screen's header, secondary view, tab grid and pager by id in the activity's
 * content view, once, at construction. A field is null if its id is not in the layout.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.hisen.android.tv.R;
import com.hisen.android.tv.ui.custom.CustomViewPager;

public final class ActivityHomeBinding {
    public final LinearLayout headerLayout;
    public final View secondaryView;
    public final HorizontalGridView tabGrid;
    public final CustomViewPager viewPager;

    /**
     * Call only after setContentView, or every lookup returns null.
     */
    public ActivityHomeBinding(Activity activity) {
        headerLayout = activity.findViewById(R.id.header_layout);
        secondaryView = activity.findViewById(R.id.secondary_view);
        tabGrid = activity.findViewById(R.id.tab_grid);
        viewPager = activity.findViewById(R.id.view_pager);
    }
}
