/*
 * Finds the info view in the activity and binds its child views through LiveInfoBinding; the
 * content view must already be set.
 */
package databinding;

import android.app.Activity;

import com.hisen.android.tv.R;

public final class ActivityLiveBinding {
    public final LiveInfoBinding infoBinding;

    public ActivityLiveBinding(Activity activity) {
        infoBinding = new LiveInfoBinding(activity.findViewById(R.id.info));
    }
}
