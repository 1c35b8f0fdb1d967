// Stand-in for leanback's DatePicker: day, month and year columns within minDate and maxDate, at currentDate.
package androidx.leanback.widget.picker;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Calendar;

import picker.DateColumn;

/**
 * Columns stay day, month, year here; leanback's DatePicker orders them by the locale's date
 * format.
 */
public class DatePicker {
    public static final int[] DATE_FIELDS = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public final ArrayList<DateColumn> columns = new ArrayList<>();
    public final ArrayList<VerticalGridView> columnViews = new ArrayList<>();
    public final Calendar minDate = Calendar.getInstance();
    public final Calendar maxDate = Calendar.getInstance();
    public final Calendar currentDate = Calendar.getInstance();
    public int colDayIndex = 0;
    public int colMonthIndex = 1;
    public int colYearIndex = 2;

    public DatePicker(Context context) {
        for (int i = 0; i < 3; i++) {
            columns.add(new DateColumn());
            columnViews.add(new VerticalGridView(context));
        }
    }

    public void setColumnAt(int index, DateColumn column) {
        columns.set(index, column);
    }
}
