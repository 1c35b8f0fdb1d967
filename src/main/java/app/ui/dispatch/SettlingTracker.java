/*
 * Records the state a bottom sheet should reach and queues one DispatchRunnable for its view on
 * the next animation frame. While a runnable is pending, further calls only overwrite targetState.
 */
package app.ui.dispatch;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Steps a bottom sheet's settling once an animation frame. */
public final class SettlingTracker {
    public final BottomSheetBehavior behavior;
    final View view;
    public boolean posted;
    public int targetState;

    public SettlingTracker(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        // posted is only set here, so while it stays true later calls just replace targetState and
        // at most one runnable is queued at a time.
        if (!posted) {
            posted = true;
            view.postOnAnimation(new DispatchRunnable(this, 26));
        }
    }
}
