// Stand-in for leanback's SearchBar holding its speech orb.
package androidx.leanback.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class SearchBar extends LinearLayout {
    public final View speechOrbView;
    public boolean autoStartRecognition;

    public SearchBar(Context context) {
        super(context);
        speechOrbView = new View(context);
        speechOrbView.setFocusableInTouchMode(true);
        addView(speechOrbView);
    }
}
