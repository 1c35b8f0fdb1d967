// Stand-in for appcompat's SearchView, holding only its text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchView {
    public static class SearchAutoComplete extends EditText {
        public boolean hasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
