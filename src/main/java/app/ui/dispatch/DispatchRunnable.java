/*
 * Runs one of many unrelated deferred actions on a stored target object, chosen by an int kind, so
 * that a single Runnable type can be posted to handlers, views and executors for every purpose.
 * The constructor pairs the target with the kind, and run() casts the target to the type that its
 * branch expects; a mismatched target fails with ClassCastException. Some branches re-post work so
 * that one action repeats over time: the lyric view posts its update task every 100 ms, the
 * danmaku branch retries itself, and the list auto-scroll posts itself each animation frame.
 * Others block the calling thread in long loops: the reference-queue cleaner, the endpoint
 * handling loop and the worker-pool loop. Branches share no state with each other, only with the
 * objects they are given.
 */
package app.ui.dispatch;

import adapter.ItemAdapter;
import adapter.SearchKeyboardListener;

import cache.ResourceReference;

import config.LiveConfig;
import config.LiveConfigHolder;

import databinding.ActivityVodBinding;

import drag.DragHelper;

import drawable.ContainerDrawable;

import endpoint.Connection;
import endpoint.SelectEndPoint;

import io.EofException;

import live.NumberInput;
import live.NumberInputCallback;

import media.PlaybackHandler;
import media.PlaybackListener;
import media.PlaybackSession;

import pager.PagerView;

import picker.DateColumn;

import playback.ControllerLrcPlayer;
import playback.PlayerController;

import resource.ResourceTracker;

import task.DeferredTask;

import threads.WorkerPool;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ClampedScroller;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchBarEditorListener;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SearchEditText.OnKeyboardDismissListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.hisen.android.tv.bean.Group;
import com.hisen.android.tv.ui.activity.HomeActivity;
import com.hisen.android.tv.ui.activity.LiveActivity;
import com.hisen.android.tv.ui.activity.VodActivity;
import com.hisen.android.tv.ui.custom.CustomViewPager;
import com.okjack.ktvlrc.LrcView;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code kind}, on {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The object the action works on; its runtime type must match the cast used by the branch that
     * kind selects, and it is never null-checked before the cast.
     */
    public final Object target;
    /**
     * Selects the branch in run(): values 0 through 28 each have a case, and any other value falls
     * to the default branch, which treats target as a PlaybackHandler.
     */
    public final int kind;

    /**
     * Stores both values as given, with no check that obj fits the kind.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                // Moves the highlighted lyric line to the current playback position.
                LrcView lrcView = (LrcView) obj;
                // A null player skips the whole lyric update but still reaches the re-post below,
                // so the 100 ms refresh loop keeps running until the view's handler is null.
                LrcPlayer player = lrcView.player;
                if (player != null) {
                    // Position stays 0 when there is no controller, so the lyrics are matched as
                    // if playback were at time zero.
                    long position = 0L;
                    PlayerController controller = ((ControllerLrcPlayer) player).controller;
                    if (controller != null) {
                        position = controller.getPosition();
                    }
                    LrcLyrics lyrics = lrcView.lyrics;
                    if (lyrics != null) {
                        int current = 0;
                        // All three branches run the same search and differ only in how each line
                        // is cast: type 0 reads lines as given, type 1 as KaraokeLine, and any
                        // other type as SubtitleLine.
                        switch (lyrics.type) {
                            case 0:
                                // The search is bounded by lineCount, not lines.size(), so the two
                                // must agree or get() can go out of range.
                                if (lyrics.lines != null && lyrics.lineCount != 0) {
                                    lyrics.currentTime = position;
                                    int index = 0;
                                    // Linear search for the line containing position: line i
                                    // matches when its start is at or before position and position
                                    // is before the next line's start, while the last line ends at
                                    // its own start plus duration. Example: starts 0, 2000 and
                                    // 5000 with a last duration of 3000 give index 1 for position
                                    // 2500 and -1 for position 8000.
                                    while (true) {
                                        int count = lyrics.lineCount;
                                        if (index >= count) {
                                            index = -1;
                                            break;
                                        }
                                        if (index == count - 1
                                                ? position >= lyrics.lines.get(index).start && position
                                                < lyrics.lines.get(index).start
                                                + lyrics.lines.get(index).duration
                                                : position >= lyrics.lines.get(index).start
                                                && position < lyrics.lines.get(index + 1).start) {
                                            break;
                                        }
                                        index++;
                                    }
                                    if (index != -1 || lyrics.lines.isEmpty()
                                            || position >= lyrics.lines.get(0).start) {
                                        current = index;
                                    }
                                    // currentLine is written only when the computed line differs,
                                    // while currentTime is written on every run.
                                    if (current != lyrics.currentLine) {
                                        lyrics.currentLine = current;
                                    }
                                }
                                break;
                            case 1:
                                if (lyrics.lines != null && lyrics.lineCount != 0) {
                                    lyrics.currentTime = position;
                                    int index = 0;
                                    while (true) {
                                        int count = lyrics.lineCount;
                                        if (index >= count) {
                                            index = -1;
                                            break;
                                        }
                                        if (index == count - 1
                                                ? position >= ((KaraokeLine) lyrics.lines.get(index)).start && position
                                                < ((KaraokeLine) lyrics.lines.get(index)).start
                                                + ((KaraokeLine) lyrics.lines.get(index)).duration
                                                : position >= ((KaraokeLine) lyrics.lines.get(index)).start
                                                && position < ((KaraokeLine) lyrics.lines.get(index + 1)).start) {
                                            break;
                                        }
                                        index++;
                                    }
                                    if (index != -1 || lyrics.lines.isEmpty()
                                            || position >= ((KaraokeLine) lyrics.lines.get(0)).start) {
                                        current = index;
                                    }
                                    if (current != lyrics.currentLine) {
                                        lyrics.currentLine = current;
                                    }
                                }
                                break;
                            default:
                                if (lyrics.lines != null && lyrics.lineCount != 0) {
                                    lyrics.currentTime = position;
                                    int index = 0;
                                    while (true) {
                                        int count = lyrics.lineCount;
                                        if (index >= count) {
                                            index = -1;
                                            break;
                                        }
                                        if (index == count - 1
                                                ? position >= ((SubtitleLine) lyrics.lines.get(index)).start && position
                                                < ((SubtitleLine) lyrics.lines.get(index)).start
                                                + ((SubtitleLine) lyrics.lines.get(index)).duration
                                                : position >= ((SubtitleLine) lyrics.lines.get(index)).start
                                                && position < ((SubtitleLine) lyrics.lines.get(index + 1)).start) {
                                            break;
                                        }
                                        index++;
                                    }
                                    if (index != -1 || lyrics.lines.isEmpty()
                                            || position >= ((SubtitleLine) lyrics.lines.get(0)).start) {
                                        current = index;
                                    }
                                    if (current != lyrics.currentLine) {
                                        lyrics.currentLine = current;
                                    }
                                }
                                break;
                        }
                    }
                    // Redraws only when lyrics are loaded, so the highlight change above becomes
                    // visible.
                    if (lrcView.lyrics != null) {
                        lrcView.invalidate();
                    }
                }
                // Schedules the view's own update task rather than this runnable, 100 ms later, so
                // the lyric position refreshes about ten times a second.
                Handler handler = lrcView.handler;
                if (handler != null) {
                    handler.postDelayed(lrcView.updateTask, 100L);
                }
                return;
            }
            case 1: {
                // Without a handler, nothing is retried or sent and the retry chain ends.
                Handler handler = ((DanmakuView) obj).handler;
                if (handler != null) {
                    DanmakuView danmakuView = (DanmakuView) obj;
                    // resumeTryCount is incremented before the check, so at most four retries are posted, 100,
                    // 200, 300 and 400 ms apart. The fifth run, or a true result from
                    // DanmakuView.isReady, clears message 7 and sends 3 instead.
                    if (++danmakuView.resumeTryCount <= 4 && !DanmakuView.isReady(danmakuView)) {
                        // this same instance is reposted, so the retry count lives on the view and
                        // grows across runs.
                        handler.postDelayed(this, danmakuView.resumeTryCount * 100);
                    } else {
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(3);
                    }
                }
                return;
            }
            case 2:
                // Lowers the priority of whichever thread runs this before starting the wrapped
                // runnable; the new priority stays on that thread after it returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) obj).run();
                return;
            case 3: {
                ResourceTracker tracker = (ResourceTracker) obj;
                // Blocks on the tracker's reference queue and passes each dequeued reference to
                // cleanupReference. The outer loop has no exit: an interrupt is recorded on the
                // thread and waiting resumes, so only an exception other than InterruptedException
                // ends this branch.
                while (true) {
                    try {
                        while (true) {
                            tracker.cleanupReference((ResourceReference) tracker.referenceQueue.remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt status that catching InterruptedException
                        // cleared.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 4:
                ((DragHelper) obj).setDragState(0);
                return;
            case 5:
                ((DeferredTask) obj).execute();
                return;
            case 6:
                try {
                    // Calls the activity's base back-press handling; two framework failures are
                    // swallowed only when their message text matches exactly, and any other
                    // exception, or the same type with different text, is rethrown.
                    ComponentActivity.superOnBackPressed((ComponentActivity) obj);
                } catch (IllegalStateException e) {
                    // This message comes when the back press arrives after the activity state was
                    // saved; it is dropped so the back press simply does nothing.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    // This NullPointerException comes from a missing fragment host; it is
                    // swallowed by the same exact-text match as above.
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
                return;
            case 7: {
                DropDownListView view = (DropDownListView) obj;
                // Clears the stored hover runnable before drawableStateChanged() recomputes the
                // list's drawable state.
                view.resolveHoverRunnable = null;
                view.drawableStateChanged();
                return;
            }
            case 8: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) obj;
                // The flag is consumed, so the keyboard is requested once per time hasPendingShowSoftInputRequest is set.
                if (autoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
                    autoComplete.hasPendingShowSoftInputRequest = false;
                }
                return;
            }
            case 9: {
                // The overflow menu opens only when the toolbar has a menu view with a presenter;
                // otherwise the run does nothing.
                ActionMenuView actionMenuView = ((Toolbar) obj).menuView;
                if (actionMenuView != null) {
                    ActionMenuPresenter menuPresenter = actionMenuView.presenter;
                    if (menuPresenter != null) {
                        menuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                ListViewAutoScrollHelper autoScroll = (ListViewAutoScrollHelper) obj;
                // Once animating is false this run returns without reposting, which is how the
                // per-frame scroll loop ends.
                if (!autoScroll.animating) {
                    return;
                }
                boolean needsReset = autoScroll.needsReset;
                ClampedScroller scroller = autoScroll.scroller;
                // A pending reset restarts the ramp: startTime becomes now, stopTime -1 means no
                // stop is requested yet, deltaTime starts at startTime so the first delta is
                // measured from the start, and stopValue is 0.5.
                if (needsReset) {
                    autoScroll.needsReset = false;
                    long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.stopTime = -1L;
                    scroller.deltaTime = startTime;
                    scroller.stopValue = 0.5f;
                }
                // Stops after a stop was requested and its ramp-down has fully passed, or when
                // shouldAnimate() is false. Example: stopTime 1000 and effectiveRampDown 500 keep
                // scrolling until the clock passes 1500.
                if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown || !autoScroll.shouldAnimate()) {
                    autoScroll.animating = false;
                    return;
                }
                View view = autoScroll.target;
                if (autoScroll.needsCancel) {
                    autoScroll.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The cancel is sent once, while needsCancel is set, before scrolling starts.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // deltaTime is set by the restart block above. A zero here means the delta would be
                // computed before any start.
                if (scroller.deltaTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                // The ramp value v at this instant, which shapes the velocity factor below.
                float value = scroller.getValueAt(currentAnimationTimeMillis);
                long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                // Advancing deltaTime to now makes the next frame measure only the time since this
                // one.
                scroller.deltaTime = currentAnimationTimeMillis;
                // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                // Example: 16 ms elapsed, v = 0.5 and targetVelocityY = 2 give a delta of 16 × 1 × 2 = 32.
                int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY);
                autoScroll.list.scrollListBy(delta);
                // The runnable reposts itself every animation frame until the stop check above
                // clears animating.
                view.postOnAnimation(this);
                return;
            }
            case 11:
                ((GridLayoutManager) obj).requestLayout();
                return;
            case 12: {
                // The auto-start flag is set before the speech orb requests focus, so it is
                // already true when focus moves.
                SearchBar searchBar = ((SearchBarEditorListener) obj).searchBar;
                searchBar.autoStartRecognition = true;
                searchBar.speechOrbView.requestFocus();
                return;
            }
            case 13: {
                // Only reads the dismiss listener; when one is set, getClass() on its searchBar
                // dereferences it and throws NullPointerException if that field is null.
                OnKeyboardDismissListener listener = ((SearchEditText) obj).keyboardDismissListener;
                if (listener != null) {
                    ((SearchKeyboardListener) listener).searchBar.getClass();
                    return;
                }
                return;
            }
            case 14: {
                Object pending;
                // The value is read and reset to LiveData.NOT_SET in one locked step. setValue() runs after the lock
                // is released.
                synchronized (((LiveData) obj).dataLock) {
                    pending = ((LiveData) obj).pendingData;
                    ((LiveData) obj).pendingData = LiveData.NOT_SET;
                }
                ((LiveData) obj).setValue(pending);
                return;
            }
            case 15: {
                FastScroller fastScroller = (FastScroller) obj;
                // Only animation states 1 and 2 go on; state 1 first cancels the running animator.
                // Both then set state 3 and animate from the current animated value down to 0 over
                // 500 ms. Example: an animated value of 0.6 runs 0.6 to 0.0 in 500 ms.
                int state = fastScroller.animationState;
                ValueAnimator valueAnimator = fastScroller.showHideAnimator;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScroller.animationState = 3;
                // getAnimatedValue() is cast to Float, so the animator must already hold float
                // values.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 16:
                ((StaggeredGridLayoutManager) obj).checkForGaps();
                return;
            case 17: {
                // Lets the connection handle the endpoint until it stops replacing itself, then undispatches.
                SelectEndPoint endPoint = (SelectEndPoint) obj;
                boolean dispatched = true;
                try {
                    // The outer loop repeats while undispatch() reports false, so handling resumes
                    // until the endpoint can be undispatched.
                    while (dispatched) {
                        try {
                            while (true) {
                                // handle() returns the connection to use next; returning the same
                                // object ends the inner loop, and a different one replaces the
                                // current connection so it is handled in turn.
                                Connection next = endPoint.connection.handle();
                                if (next == endPoint.connection) {
                                    break;
                                }
                                SelectEndPoint.LOG.debug("{} replaced {}", next, endPoint.connection);
                                endPoint.connection = next;
                                endPoint.manager.getClass();
                            }
                        } catch (ClosedChannelException e) {
                            SelectEndPoint.LOG.ignore(e);
                        } catch (EofException e) {
                            SelectEndPoint.LOG.debug("EOF", e);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                SelectEndPoint.LOG.ignore(e2);
                            }
                        } catch (IOException e) {
                            SelectEndPoint.LOG.warn(e.toString());
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                SelectEndPoint.LOG.ignore(e2);
                            }
                        } catch (Throwable th) {
                            SelectEndPoint.LOG.warn("handle failed", th);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                SelectEndPoint.LOG.ignore(e2);
                            }
                        } finally {
                            // The input-shutdown callback runs at most once per endpoint, guarded
                            // by inputShutdownHandled, and only while the channel is still open;
                            // updateKey() runs even when the callback throws.
                            if (!endPoint.inputShutdownHandled && endPoint.isInputShutdown() && endPoint.channel.isOpen()) {
                                endPoint.inputShutdownHandled = true;
                                try {
                                    endPoint.connection.onInputShutdown();
                                } catch (Throwable th) {
                                    SelectEndPoint.LOG.warn("onInputShutdown failed", th);
                                    try {
                                        endPoint.close();
                                    } catch (IOException e2) {
                                        SelectEndPoint.LOG.ignore(e2);
                                    }
                                } finally {
                                    endPoint.updateKey();
                                }
                            }
                            // dispatched turns false when undispatch() succeeds, ending the outer
                            // loop.
                            dispatched = !endPoint.undispatch();
                        }
                    }
                } finally {
                    // If an exception leaves the loop while dispatched is still true, undispatch()
                    // is retried until it returns true, logging a warning for each failed attempt.
                    if (dispatched) {
                        for (boolean undispatched = endPoint.undispatch(); !undispatched; undispatched = endPoint.undispatch()) {
                            SelectEndPoint.LOG.warn("SCEP.run() finally DISPATCHED");
                        }
                    }
                }
                return;
            }
            case 18: {
                RequestManager manager = (RequestManager) obj;
                // Registers the manager as a listener on its own lifecycle.
                manager.lifecycle.addListener(manager);
                return;
            }
            case 19: {
                View view = ((TextInputLayout) obj).endLayout.endIconView;
                // Clicks the end icon, then jumps its drawables straight to their current state so
                // no state-change transition is left animating.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 20: {
                HomeActivity homeActivity = (HomeActivity) obj;
                // The view pager follows the tab grid's selection; tab 0 shows the header layout
                // and hides the secondary view, and any other tab refreshes the header instead.
                int selectedPosition = ((HorizontalGridView) homeActivity.binding.tabGrid).getSelectedPosition();
                ((CustomViewPager) homeActivity.binding.viewPager).setCurrentItem(selectedPosition);
                if (selectedPosition == 0) {
                    ((LinearLayout) homeActivity.binding.headerLayout).setVisibility(View.VISIBLE);
                    homeActivity.binding.secondaryView.setVisibility(View.GONE);
                    return;
                }
                homeActivity.refreshHeader();
                return;
            }
            case 21: {
                ActivityVodBinding binding = ((VodActivity) obj).binding;
                ((CustomViewPager) binding.viewPager).setCurrentItem(((HorizontalGridView) binding.tabGrid).getSelectedPosition());
                return;
            }
            case 22: {
                // Clamps each column's range and selection to the picker's current limits.
                DatePicker datePicker = (DatePicker) obj;
                // The array order is day, month and year, so the downward loop handles year first,
                // then month, then day.
                int[] columnIndices = {datePicker.colDayIndex, datePicker.colMonthIndex, datePicker.colYearIndex};
                int atMin = 1;
                int atMax = 1;
                // Columns are visited from index 2 down to 0. A column takes minDate's minimum only
                // while every column visited before it equals minDate in its own field. Otherwise it
                // takes the calendar's actual minimum. maxDate and the maximum follow the same rule.
                for (int field = 2; field >= 0; field--) {
                    int columnIndex = columnIndices[field];
                    if (columnIndex >= 0) {
                        int calendarField = DatePicker.DATE_FIELDS[field];
                        ArrayList columns = datePicker.columns;
                        // columns.get(columnIndex) is used only when columns exists; a column
                        // index of -1 skips that field entirely.
                        DateColumn column = columns == null ? null : (DateColumn) columns.get(columnIndex);
                        boolean changed;
                        if (atMin != 0) {
                            int min = datePicker.minDate.get(calendarField);
                            if (min == column.min) {
                                changed = false;
                            } else {
                                column.min = min;
                                changed = true;
                            }
                        } else {
                            int actualMinimum = datePicker.currentDate.getActualMinimum(calendarField);
                            if (actualMinimum == column.min) {
                                changed = false;
                            } else {
                                column.min = actualMinimum;
                                changed = true;
                            }
                        }
                        if (atMax != 0) {
                            int max = datePicker.maxDate.get(calendarField);
                            if (max != column.max) {
                                column.max = max;
                                changed = true;
                            }
                        } else {
                            int actualMaximum = datePicker.currentDate.getActualMaximum(calendarField);
                            if (actualMaximum != column.max) {
                                column.max = actualMaximum;
                                changed = true;
                            }
                        }
                        // Example: minDate 2020-03-10 and current 2020-05-01. The year column gets
                        // min 2020 and atMin stays 1; the month column gets min 3, and since 5 ≠ 3
                        // atMin becomes 0, so the day column gets the actual minimum 1.
                        atMin &= datePicker.currentDate.get(calendarField) == datePicker.minDate.get(calendarField) ? 1 : 0;
                        atMax &= datePicker.currentDate.get(calendarField) == datePicker.maxDate.get(calendarField) ? 1 : 0;
                        // datePicker.setColumnAt is called only when min or max actually changed.
                        if (changed) {
                            datePicker.setColumnAt(columnIndices[field], column);
                        }
                        int selectedIndex = columnIndices[field];
                        // The column's value follows the current date, and the grid's selected
                        // position is that value minus the column min. Example: day 15 with min 1
                        // selects position 14.
                        int value = datePicker.currentDate.get(calendarField);
                        DateColumn selectedColumn = (DateColumn) datePicker.columns.get(selectedIndex);
                        if (selectedColumn.value != value) {
                            selectedColumn.value = value;
                            VerticalGridView verticalGridView = (VerticalGridView) datePicker.columnViews.get(selectedIndex);
                            if (verticalGridView != null) {
                                verticalGridView.setSelectedPosition(value - ((DateColumn) datePicker.columns.get(selectedIndex)).min);
                            }
                        }
                    }
                }
                return;
            }
            case 23: {
                ContainerDrawable containerDrawable = (ContainerDrawable) obj;
                // Starts the drawable's animation, then invalidates it so the change gets drawn.
                containerDrawable.animate(true);
                containerDrawable.invalidateSelf();
                return;
            }
            case 24: {
                PagerView pagerView = (PagerView) obj;
                // Scroll state 0 is set before populate() rebuilds the pager.
                pagerView.setScrollState(0);
                pagerView.populate();
                return;
            }
            case 25: {
                // Worker loop: runs queued jobs, then waits for more until the pool stops or shrinks.
                WorkerPool pool = (WorkerPool) obj;
                boolean shrunk = false;
                try {
                    AtomicInteger idleCount = pool.idleCount;
                    // The first job is taken without waiting, before the loop starts.
                    Runnable job = pool.jobs.poll();
                    while (pool.isRunning()) {
                        // Drains queued jobs without blocking for as long as the pool is running.
                        for (; job != null && pool.isRunning(); job = pool.jobs.poll()) {
                            job.run();
                        }
                        // idleCount counts threads waiting for work; the matching decrement sits
                        // in finally, so an interrupt or an exit through the shrink return still
                        // restores it.
                        idleCount.incrementAndGet();
                        try {
                            while (pool.isRunning() && job == null) {
                                // A non-positive idleTimeout means waiting with no time limit and
                                // never shrinking.
                                if (pool.idleTimeout <= 0) {
                                    job = pool.jobs.take();
                                    continue;
                                }
                                AtomicInteger threadCount = pool.threadCount;
                                int size = threadCount.get();
                                // Shrinks only above minThreads and at most once per idleTimeout
                                // across the pool, using the shared lastShrink timestamp. Example:
                                // idleTimeout 60000, the last shrink 70 s ago and 5 threads with a
                                // minimum of 2 let this thread move the count from 5 to 4 and
                                // exit.
                                if (size > pool.minThreads) {
                                    AtomicLong lastShrink = pool.lastShrink;
                                    long last = lastShrink.get();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    if (last == 0L || currentTimeMillis - last > pool.idleTimeout) {
                                        // Both compare-and-sets must succeed; if another thread
                                        // changed either value first, shrunk stays false and this
                                        // thread keeps waiting.
                                        shrunk = lastShrink.compareAndSet(last, currentTimeMillis) && threadCount.compareAndSet(size, size - 1);
                                        if (shrunk) {
                                            return;
                                        }
                                    }
                                }
                                // A timed poll that returns null leaves job null, so the wait loop
                                // checks shrinking again.
                                job = pool.jobs.poll(pool.idleTimeout, TimeUnit.MILLISECONDS);
                            }
                        } finally {
                            idleCount.decrementAndGet();
                        }
                    }
                } catch (InterruptedException e) {
                    WorkerPool.LOG.ignore(e);
                } catch (Exception e) {
                    WorkerPool.LOG.warn(e);
                } finally {
                    // A thread that shrank the pool already lowered threadCount, so only other
                    // exits decrement it here; every exit removes the current thread from the
                    // pool's thread set.
                    if (!shrunk) {
                        pool.threadCount.decrementAndGet();
                    }
                    pool.threads.remove(Thread.currentThread());
                }
                return;
            }
            case 26: {
                SettlingTracker tracker = (SettlingTracker) obj;
                // Cleared at the start of each run, before the drag helper is checked.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = tracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // While the drag helper is still settling, settling continues toward the same
                // target state. Otherwise, when state is 2, the sheet is moved to that state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(tracker.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 27: {
                // Jumps to the channel whose number was typed, then clears the typed digits.
                NumberInputCallback callback = ((NumberInput) obj).callback;
                String number = ((NumberInput) obj).digits.toString();
                // The callback is cast to LiveActivity, so any other NumberInputCallback fails
                // here.
                LiveActivity liveActivity = (LiveActivity) callback;
                liveActivity.binding.infoBinding.numberView.setVisibility(View.GONE);
                LiveConfig liveConfig = LiveConfigHolder.instance;
                ItemAdapter groupAdapter = liveActivity.groupAdapter;
                // The read-only view of the group list is created once and then cached on the
                // adapter.
                if (groupAdapter.unmodifiableItems == null) {
                    groupAdapter.unmodifiableItems = Collections.unmodifiableList(groupAdapter.items);
                }
                List list = groupAdapter.unmodifiableItems;
                liveConfig.getClass();
                int groupIndex = 0;
                int[] position;
                // Groups are scanned in order and the first one whose find() does not return -1
                // wins, giving {group, index}; no match gives {-1, -1}. Example: number 12 found
                // at index 3 of group 1 gives {1, 3}.
                while (true) {
                    if (groupIndex >= list.size()) {
                        position = new int[]{-1, -1};
                        break;
                    }
                    // The typed digits are parsed again for each group; text that is not a valid
                    // int throws NumberFormatException before anything is selected.
                    int find = ((Group) list.get(groupIndex)).find(Integer.parseInt(number));
                    if (find != -1) {
                        position = new int[]{groupIndex, find};
                        break;
                    }
                    groupIndex++;
                }
                // Digits are cleared only after the selection, so the next number starts from
                // empty.
                liveActivity.selectPosition(position);
                ((NumberInput) obj).digits.setLength(0);
                return;
            }
            case 28: {
                PlaybackHandler playbackHandler = ((PlaybackSession) obj).engine.handler;
                // Message 12 is rescheduled 100 ms out only while the handler is both active and
                // tracking; removing it first leaves one pending message 12 instead of a queue.
                if (playbackHandler.active && playbackHandler.tracking) {
                    playbackHandler.removeMessages(12);
                    playbackHandler.sendEmptyMessageDelayed(12, 100L);
                }
                return;
            }
            default: {
                PlaybackHandler playbackHandler = (PlaybackHandler) obj;
                // The tick time is reset and ready is set before the listener hears onReady();
                // with no listener the state still changes.
                playbackHandler.lastTick = 0L;
                playbackHandler.ready = true;
                PlaybackListener listener = playbackHandler.listener;
                if (listener == null) {
                    return;
                }
                listener.onReady();
                return;
            }
        }
    }
}
