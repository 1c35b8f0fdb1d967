/*
 * Draws the lyrics' current line and polls while attached. Attaching creates a main-looper handler
 * and posts updateTask; detaching cancels it and drops the handler. Which line shows depends on
 * currentLine of the LrcLyrics set on the view. Nothing is drawn when lyrics is null or
 * currentLine falls outside 0 to lineCount - 1.
 */
package com.okjack.ktvlrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.dispatch.DispatchRunnable;
import app.ui.dispatch.LrcLyrics;
import app.ui.dispatch.LrcPlayer;

/** Shows the lyric line at the player's position, polled while attached. */
public class LrcView extends View {
    /**
     * A single instance is kept so that removeCallbacks on detach matches what was posted.
     */
    public final Runnable updateTask = new DispatchRunnable(this, 0);
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public LrcPlayer player;
    public LrcLyrics lyrics;
    public Handler handler;

    public LrcView(Context context) {
        super(context);
        paint.setTextSize(32f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler(Looper.getMainLooper());
        handler.post(updateTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before the handler is dropped, so no queued update runs after detach.
        handler.removeCallbacks(updateTask);
        handler = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read once into a local so the range check and the lookup use the same object.
        LrcLyrics shown = lyrics;
        if (shown != null && shown.currentLine >= 0 && shown.currentLine < shown.lineCount) {
            // x is 0 and y is the text baseline at half the height, for example 50 in a view 100
            // px high.
            canvas.drawText(shown.lines.get(shown.currentLine).text, 0f, getHeight() / 2f, paint);
        }
    }
}
