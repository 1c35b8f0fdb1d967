// Stand-in for appcompat's ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public m_2 F;

    public ActionMenuView(Context context) {
        super(context);
    }
}
