/*
 * Binds the channel-name and number text views found under the given root, searching only that
 * view and its descendants.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.hisen.android.tv.R;

public final class LiveInfoBinding {
    public final TextView channelName;
    public final TextView numberView;

    public LiveInfoBinding(View root) {
        channelName = root.findViewById(R.id.channel_name);
        numberView = root.findViewById(R.id.number_view);
    }
}
