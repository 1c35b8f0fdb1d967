/*
 * Cross-fades between child drawables. selectDrawable remembers the outgoing child and the start
 * time. animate then sets both alphas from the elapsed time and reschedules itself through the
 * drawable callback every 16 ms until the fade completes, when last is cleared. Each child takes
 * the container's bounds, and draw paints last beneath current.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.ui.dispatch.DispatchRunnable;

/** Shows one of its children; a new selection fades in while the last one fades out. */
public final class ContainerDrawable extends Drawable {
    final Drawable[] children;
    final long fadeMillis;
    /**
     * Uptime in milliseconds at which the running fade began.
     */
    long fadeStart;
    public Drawable current;
    public Drawable last;

    public ContainerDrawable(long fadeMillis, Drawable... children) {
        this.fadeMillis = fadeMillis;
        this.children = children;
    }

    /**
     * index must lie within children or the array access throws.
     */
    public void selectDrawable(int index) {
        // Selecting mid-fade makes the current child the outgoing one, so the older outgoing child
        // is no longer drawn.
        last = current;
        current = children[index];
        fadeStart = SystemClock.uptimeMillis();
        // Takes the first step at once; a first selection has no last, so it ends here at full
        // alpha with nothing scheduled.
        animate(true);
        invalidateSelf();
    }

    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        // Fade fraction: with fadeMillis 320, 160 ms after selecting it is 0.5, giving alpha 127
        // to both; with no outgoing child it is 1 at once.
        float done = last == null ? 1f : Math.min(1f, (now - fadeStart) / (float) fadeMillis);
        current.setAlpha((int) (255 * done));
        if (done >= 1f) {
            // Dropping last ends the fade, and from then on draw paints only current.
            last = null;
            return;
        }
        last.setAlpha((int) (255 * (1f - done)));
        if (schedule) {
            // Reschedules 16 ms ahead through the callback; with no callback set, scheduleSelf
            // does nothing and the fade stays at this step.
            scheduleSelf(new DispatchRunnable(this, 23), now + 16L);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Each child gets the full bounds, so the two layers overlap exactly during a fade.
        for (Drawable child : children) {
            child.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (last != null) {
            last.draw(canvas);
        }
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // draw stacks two partly transparent children during a fade.
        return PixelFormat.TRANSLUCENT;
    }
}
