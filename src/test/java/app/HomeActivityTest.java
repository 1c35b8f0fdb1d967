/*
 * Robolectric tests of the home screen. They check the initial tabs, header and pages, and that
 * the buttons start LiveActivity and VodActivity. They also check that the pager settles after
 * setCurrentItem and that tab focus switches both the page and the header.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.hisen.android.tv.R;
import com.hisen.android.tv.ui.activity.HomeActivity;
import com.hisen.android.tv.ui.activity.LiveActivity;
import com.hisen.android.tv.ui.activity.VodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * A field initializer, so the new test instance JUnit makes for each test gets its own
     * activity, already brought to the resumed state by setup().
     */
    final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void startsWithTabsPagerAndHeaderAndOpensTheOtherScreens() {
        // At the start the layout holds two tabs, the header is showing, page 0 is visible and
        // page 1 is hidden.
        assertEquals(2, home.binding.tabGrid.getChildCount());
        assertEquals(View.VISIBLE, home.binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, home.binding.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.GONE, home.binding.viewPager.getChildAt(1).getVisibility());
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // VOD start.
        home.findViewById(R.id.live_button).performClick();
        assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.vod_button).performClick();
        assertEquals(VodActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagerSettlesOnTheCurrentPage() {
        home.binding.viewPager.setCurrentItem(1);
        // Still 2 straight after the call, because the settling work is only posted.
        assertEquals(2, home.binding.viewPager.scrollState);
        // Runs the tasks queued on the paused main looper, including the posted pager task.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the posted task has run, the state is back to 0 and page 1 is the only visible
        // page.
        assertEquals(0, home.binding.viewPager.scrollState);
        assertEquals(View.GONE, home.binding.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, home.binding.viewPager.getChildAt(1).getVisibility());
    }

    @Test
    public void focusedTabShowsItsPageAndHeader() {
        // requestFocus returns true only if the tab can take focus; its listener then posts the
        // tab task.
        assertTrue(home.binding.tabGrid.getChildAt(1).requestFocus());
        // The focus listener only posts, so the looper must run before any effect shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, home.binding.viewPager.getChildAt(1).getVisibility());
        assertEquals(View.GONE, home.binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, home.binding.secondaryView.getVisibility());
        // Focusing tab 0 reverses everything: page 0 and the header come back and the secondary
        // view hides.
        home.binding.tabGrid.getChildAt(0).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.GONE, home.binding.viewPager.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, home.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, home.binding.secondaryView.getVisibility());
    }
}
