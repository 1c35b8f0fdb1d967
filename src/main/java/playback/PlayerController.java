package playback;

import android.os.SystemClock;

import media.PlaybackHandler;

/** Stand-in for the media engine (a device): its position runs with the clock once started. */
public final class PlayerController {
    public final PlaybackHandler handler = new PlaybackHandler();
    long startedAt = -1L;

    public void start() {
        startedAt = SystemClock.uptimeMillis();
    }

    public long getPosition() {
        return startedAt < 0L ? 0L : SystemClock.uptimeMillis() - startedAt;
    }
}
