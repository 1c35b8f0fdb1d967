/*
 * Robolectric tests of motion code. They cover a bottom sheet settling through DragHelper and
 * SettlingTracker, ContainerDrawable's cross-fade timing, and the column limits a DispatchRunnable
 * sets on a DatePicker.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.picker.DatePicker;

import app.ui.dispatch.DispatchRunnable;
import app.ui.dispatch.SettlingTracker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drag.DragHelper;

import drawable.ContainerDrawable;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picker.DateColumn;

@RunWith(RobolectricTestRunner.class)
public class MotionTest {
    @Test
    public void sheetSettlesAtItsTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        // Lays the sheet out at 200 by 200 with its top at 0.
        activity.setContentView(sheet, new FrameLayout.LayoutParams(200, 200));
        WidgetsTest.idle(10);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.viewDragHelper = new DragHelper(activity);
        // State 2 stands for the behavior while the slide is running.
        behavior.state = 2;
        // Starts the slide from top 0 to top 300 and sets the helper's drag state to 2.
        behavior.viewDragHelper.smoothSlideViewTo(sheet, 0, 300);
        // 4 is the state the behavior is expected to reach once the slide ends.
        new SettlingTracker(behavior, sheet).continueSettling(4);
        // Unchanged until the posted animation-frame task runs.
        assertEquals(2, behavior.state);
        WidgetsTest.idle(1000);
        // After the frames have run, the sheet sits at top 300, the behavior holds the target
        // state 4, and the helper is idle at 0.
        assertEquals(300, sheet.getTop());
        assertEquals(4, behavior.state);
        assertEquals(0, behavior.viewDragHelper.dragState);
    }

    @Test
    public void containerFadesToTheSelectedChild() {
        ColorDrawable red = new ColorDrawable(Color.RED);
        ColorDrawable blue = new ColorDrawable(Color.BLUE);
        // A 320 ms fade between red and blue.
        ContainerDrawable container = new ContainerDrawable(320, red, blue);
        ArrayList<Runnable> scheduled = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        // The callback records every step the drawable schedules and posts it on the main looper
        // at its due time, so idling runs it.
        container.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduled.add(what);
                handler.postAtTime(what, when);
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // The first selection has no outgoing child, so red goes straight to 255 and nothing is
        // scheduled.
        container.selectDrawable(0);
        assertEquals(255, red.getAlpha());
        assertTrue(scheduled.isEmpty());
        container.selectDrawable(1);
        // Halfway through 320 ms, so the fade fraction is about 0.5.
        WidgetsTest.idle(160);
        // 255 × 0.5 truncates to 127; the tolerance of 3 allows for frame timing.
        assertEquals(127, red.getAlpha(), 3);
        assertEquals(127, blue.getAlpha(), 3);
        scheduled.clear();
        WidgetsTest.idle(8);
        // With false, animate steps the fade but schedules nothing further.
        container.animate(false);
        assertTrue(scheduled.isEmpty());
        // 160 + 8 + 200 ms is past 320, so the fade has ended: last is cleared and blue is fully
        // opaque.
        WidgetsTest.idle(200);
        assertNull(container.last);
        assertEquals(255, blue.getAlpha());
    }

    @Test
    public void pickerColumnsAreClampedToItsLimits() {
        DatePicker picker = new DatePicker(Robolectric.buildActivity(Activity.class).setup().get());
        // Limits run from March 10, 2020 to November 20, 2026, with the current date May 15, 2020.
        picker.minDate.set(2020, Calendar.MARCH, 10);
        picker.maxDate.set(2026, Calendar.NOVEMBER, 20);
        picker.currentDate.set(2020, Calendar.MAY, 15);
        // Runs the column update directly on the calling thread.
        new DispatchRunnable(picker, 22).run();
        DateColumn day = picker.columns.get(0);
        DateColumn month = picker.columns.get(1);
        DateColumn year = picker.columns.get(2);
        // Months run from 2 (March) to 11 because 2020 is the minimum year but not the maximum;
        // days run 1 to 31 for May, with 15 selected.
        assertEquals("2020..2026 2..11 1..31 15", year.min + ".." + year.max + " " + month.min + ".."
                + month.max + " " + day.min + ".." + day.max + " " + day.value);
        // Day 15, counted from a minimum of 1, sits at position 14.
        assertEquals(14, picker.columnViews.get(0).selectedPosition);
        DatePicker hidden = new DatePicker(picker.columnViews.get(0).getContext());
        // With the day column index at -1, column 0 ends with max 0.
        hidden.colDayIndex = -1;
        hidden.currentDate.set(2020, Calendar.MAY, 15);
        new DispatchRunnable(hidden, 22).run();
        assertEquals(0, hidden.columns.get(0).max);
        // The month column still holds May, which is 4 in Calendar's zero-based months.
        assertEquals(4, hidden.columns.get(1).value);
    }
}
