/*
 * Finds the VOD pager and tab grid by id in the activity's content view. Build it only after
 * setContentView, or both lookups return null.
 */
package databinding;

import android.app.Activity;

import androidx.leanback.widget.HorizontalGridView;

import com.hisen.android.tv.R;
import com.hisen.android.tv.ui.custom.CustomViewPager;

public final class ActivityVodBinding {
    public final CustomViewPager viewPager;
    public final HorizontalGridView tabGrid;

    public ActivityVodBinding(Activity activity) {
        viewPager = activity.findViewById(R.id.vod_pager);
        tabGrid = activity.findViewById(R.id.vod_tabs);
    }
}
