// Stand-in for appcompat's action menu presenter: l() shows the overflow menu.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupMenu;

public class m_2 {
    public final PopupMenu overflow;

    public m_2(View menuView) {
        overflow = new PopupMenu(menuView.getContext(), menuView);
    }

    public void l() {
        overflow.show();
    }
}
