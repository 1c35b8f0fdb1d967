package android.support.v4.media.session;

import android.app.Activity;

import androidx.leanback.widget.HorizontalGridView;

import com.hisen.android.tv.R;
import com.hisen.android.tv.ui.custom.CustomViewPager;

/** VodActivity's view binding. */
public final class p_2 {
    public final CustomViewPager o;
    public final HorizontalGridView p;

    public p_2(Activity activity) {
        o = activity.findViewById(R.id.vod_pager);
        p = activity.findViewById(R.id.vod_tabs);
    }
}
