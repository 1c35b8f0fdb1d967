// Stand-in for leanback's SearchEditText with its keyboard-dismiss listener.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchEditText extends EditText {
    public OnKeyboardDismissListener keyboardDismissListener;

    public SearchEditText(Context context) {
        super(context);
    }

    public interface OnKeyboardDismissListener {
    }
}
