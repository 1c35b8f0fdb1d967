// Stand-in for material's BottomSheetBehavior: N its state (2 settling), O its drag helper.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper O;
    public int N;

    public void I(int state) {
        N = state;
    }
}
