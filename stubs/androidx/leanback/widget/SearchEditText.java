// Stand-in for leanback's SearchEditText; t is its keyboard-dismiss listener.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchEditText extends EditText {
    public e0_2 t;

    public SearchEditText(Context context) {
        super(context);
    }
}
