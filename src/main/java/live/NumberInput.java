/*
 * Appends each typed digit and restarts a 1.5-second countdown on the main looper, so of quickly
 * typed digits only the last one leaves the jump task queued. digits is only appended to here.
 */
package live;

import android.os.Handler;
import android.os.Looper;

import app.ui.dispatch.DispatchRunnable;

/** Collects typed digits; the jump runs a moment after the last one. */
public final class NumberInput {
    public final NumberInputCallback callback;
    public final StringBuilder digits = new StringBuilder();
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance, so that removeCallbacks matches the pending jump.
     */
    final Runnable jump = new DispatchRunnable(this, 27);

    public NumberInput(NumberInputCallback callback) {
        this.callback = callback;
    }

    public void append(int digit) {
        digits.append(digit);
        // Cancelling first keeps at most one jump pending: typing 1 and then 2 within 1.5 s fires
        // once, 1.5 s after the 2.
        handler.removeCallbacks(jump);
        handler.postDelayed(jump, 1500L);
    }
}
