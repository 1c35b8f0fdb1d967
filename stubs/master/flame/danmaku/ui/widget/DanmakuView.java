// Stand-in for the danmaku view: o its draw handler, z its prepare retries.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class DanmakuView extends View {
    public Handler o;
    public int z;

    public DanmakuView(Context context) {
        super(context);
    }

    /** Ready to draw once it has a size. */
    public static boolean a(DanmakuView view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }
}
