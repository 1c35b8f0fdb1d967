// Stand-in for appcompat's ActionMenuPresenter.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupMenu;

public class ActionMenuPresenter {
    public final PopupMenu overflow;

    public ActionMenuPresenter(View menuView) {
        overflow = new PopupMenu(menuView.getContext(), menuView);
    }

    public void showOverflowMenu() {
        overflow.show();
    }
}
