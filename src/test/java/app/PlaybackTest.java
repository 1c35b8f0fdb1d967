package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import app.ui.dispatch.DispatchRunnable;
import app.ui.dispatch.KaraokeLine;
import app.ui.dispatch.LrcLyrics;
import app.ui.dispatch.LyricLine;
import app.ui.dispatch.SubtitleLine;

import com.okjack.ktvlrc.LrcView;

import java.util.ArrayList;

import media.PlaybackHandler;
import media.PlaybackSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playback.ControllerLrcPlayer;
import playback.PlayerController;

import resource.ResourceTracker;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    static LrcLyrics lyrics(int type, long... starts) {
        ArrayList<LyricLine> lines = new ArrayList<>();
        for (long start : starts) {
            lines.add(type == 0 ? new LyricLine(start, 1500, "line") : type == 1
                    ? new KaraokeLine(start, 1500, "line") : new SubtitleLine(start, 1500, "line"));
        }
        return new LrcLyrics(type, lines);
    }

    @Test
    public void lyricLineFollowsThePlayerWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 0; type < 3; type++) {
            LrcView view = new LrcView(activity);
            PlayerController player = new PlayerController();
            view.player = new ControllerLrcPlayer(player);
            view.lyrics = lyrics(type, 1000);
            view.lyrics.currentLine = 2;
            player.start();
            activity.setContentView(view);
            WidgetsTest.idle(500);
            assertEquals(0, view.lyrics.currentLine);
            view.lyrics = lyrics(type, 0, 2000, 5000);
            WidgetsTest.idle(1600);
            assertEquals(1, view.lyrics.currentLine);
            WidgetsTest.idle(3700);
            assertEquals(2, view.lyrics.currentLine);
            WidgetsTest.idle(1200);
            assertEquals(-1, view.lyrics.currentLine);
            ((ViewGroup) view.getParent()).removeView(view);
            view.lyrics.currentLine = 1;
            WidgetsTest.idle(3000);
            assertEquals(1, view.lyrics.currentLine);
        }
    }

    @Test
    public void trackerDropsCollectedReferences() throws InterruptedException {
        ResourceTracker tracker = new ResourceTracker();
        Object kept = new Object();
        Object collected = new Object();
        tracker.track("kept", kept);
        tracker.track("collected", collected);
        tracker.resources.get("collected").enqueue();
        WorkersTest.await(() -> !tracker.resources.containsKey("collected"));
        assertTrue(tracker.resources.containsKey("kept"));
    }

    @Test
    public void progressMessagesCollapseIntoOne() {
        PlayerController engine = new PlayerController();
        PlaybackHandler handler = engine.handler;
        Runnable progress = new DispatchRunnable(new PlaybackSession(engine), 28);
        progress.run();
        assertFalse(handler.hasMessages(12));
        handler.active = true;
        handler.tracking = true;
        for (int i = 0; i < 3; i++) {
            progress.run();
            WidgetsTest.idle(40);
        }
        long last = SystemClock.uptimeMillis() - 40;
        WidgetsTest.idle(59);
        assertEquals(0L, handler.lastTick);
        WidgetsTest.idle(1);
        assertEquals(last + 100, handler.lastTick);
    }

    @Test
    public void readyResetsTheTickAndNotifiesTheListener() throws InterruptedException {
        PlaybackHandler handler = new PlayerController().handler;
        handler.lastTick = 5;
        new DispatchRunnable(handler, 29).run();
        assertTrue(handler.ready);
        assertEquals(0L, handler.lastTick);
        ResourceTracker tracker = new ResourceTracker();
        tracker.track("collected", new Object());
        tracker.resources.get("collected").enqueue();
        handler.listener = tracker;
        handler.lastTick = 5;
        new DispatchRunnable(handler, -1).run();
        assertEquals(0L, handler.lastTick);
        WorkersTest.await(tracker.resources::isEmpty);
    }
}
