package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.hisen.android.tv.bean.Channel;
import com.hisen.android.tv.bean.Group;
import com.hisen.android.tv.ui.activity.LiveActivity;
import com.hisen.android.tv.ui.activity.VodActivity;

import config.LiveConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final class FailingBack extends ComponentActivity {
        RuntimeException failure;

        @Override
        protected void platformBack() {
            throw failure;
        }
    }

    @Test
    public void backFinishesAndSwallowsOnlyTheKnownMessages() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        vod.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        vod.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(vod.isFinishing());
        FailingBack activity = new FailingBack();
        activity.failure = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        activity.onBackPressed();
        activity.failure = new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        activity.onBackPressed();
        RuntimeException other = new IllegalStateException("other");
        activity.failure = other;
        assertSame(other, assertThrows(IllegalStateException.class, activity::onBackPressed));
        activity.failure = new NullPointerException();
        assertThrows(NullPointerException.class, activity::onBackPressed);
    }

    @Test
    public void vodTabShowsItsPage() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        vod.binding.tabGrid.getChildAt(1).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vod.binding.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, vod.binding.viewPager.getChildAt(1).getVisibility());
    }

    @Test
    public void typedNumberJumpsToThatChannel() {
        LiveConfigHolder.instance.groups.clear();
        for (int start : new int[] {1, 12}) {
            Group group = new Group();
            for (int number = start; number < start + 5; number++) {
                group.channels.add(new Channel("Channel " + number, number));
            }
            LiveConfigHolder.instance.groups.add(group);
        }
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals("15", live.binding.infoBinding.numberView.getText().toString());
        assertEquals(View.VISIBLE, live.binding.infoBinding.numberView.getVisibility());
        WidgetsTest.idle(2000);
        assertEquals(View.GONE, live.binding.infoBinding.numberView.getVisibility());
        assertSame(LiveConfigHolder.instance.groups.get(1).channels.get(3), live.channel);
        assertEquals("Channel 15", live.binding.infoBinding.channelName.getText().toString());
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9));
        WidgetsTest.idle(2000);
        assertEquals("Channel 15", live.binding.infoBinding.channelName.getText().toString());
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        WidgetsTest.idle(2000);
        assertEquals("Channel 2", live.binding.infoBinding.channelName.getText().toString());
    }
}
