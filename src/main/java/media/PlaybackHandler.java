/*
 * A main-looper handler that records the uptime in lastTick whenever message 12 arrives and
 * ignores every other message. Its remaining fields are state kept for whoever holds it.
 */
package media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/** The engine's handler; message 12 is the progress tick. */
public final class PlaybackHandler extends Handler {
    public boolean active;
    public boolean tracking;
    public boolean ready;
    public long lastTick;
    public PlaybackListener listener;

    public PlaybackHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 12) {
            lastTick = SystemClock.uptimeMillis();
        }
    }
}
