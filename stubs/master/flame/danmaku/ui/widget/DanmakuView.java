// Stand-in for the danmaku view: its draw handler and resume retries.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class DanmakuView extends View {
    public Handler handler;
    public int resumeTryCount;

    public DanmakuView(Context context) {
        super(context);
    }

    /** Ready to draw once it has a size. */
    public static boolean isReady(DanmakuView view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }
}
