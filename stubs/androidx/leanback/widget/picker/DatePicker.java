// Stand-in for leanback's DatePicker: day, month and year columns within min K and max L_3, at M.
package androidx.leanback.widget.picker;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Calendar;

import picker.DateColumn;

public class DatePicker {
    public static final int[] O = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public final ArrayList<DateColumn> o = new ArrayList<>();
    public final ArrayList<VerticalGridView> n = new ArrayList<>();
    public final Calendar K = Calendar.getInstance();
    public final Calendar L_3 = Calendar.getInstance();
    public final Calendar M = Calendar.getInstance();
    public int G = 0;
    public int F = 1;
    public int H = 2;

    public DatePicker(Context context) {
        for (int i = 0; i < 3; i++) {
            o.add(new DateColumn());
            n.add(new VerticalGridView(context));
        }
    }

    public void a(int index, DateColumn column) {
        o.set(index, column);
    }
}
