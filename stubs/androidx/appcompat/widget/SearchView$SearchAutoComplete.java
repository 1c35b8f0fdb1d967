// Stand-in for appcompat's search text field; r asks for the keyboard.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchView$SearchAutoComplete extends EditText {
    public boolean r;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
