// Stand-in for material's end icon holder of a text field.
package com.google.android.material.textfield;

import android.view.View;

public class EndCompoundLayout {
    public final View endIconView;

    public EndCompoundLayout(View endIconView) {
        this.endIconView = endIconView;
    }
}
