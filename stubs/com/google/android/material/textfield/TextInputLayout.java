// Stand-in for material's TextInputLayout with its end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        endLayout = new EndCompoundLayout(new ImageButton(context));
        // The icon sits directly in this layout, while in material it sits inside the end layout
        // within an input frame.
        addView(endLayout.endIconView);
    }
}
