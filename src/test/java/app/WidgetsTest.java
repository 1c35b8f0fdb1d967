package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.SearchKeyboardListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchBarEditorListener;
import androidx.leanback.widget.SearchEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.dispatch.DispatchRunnable;

import com.bumptech.glide.Lifecycle;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final LinearLayout root = new LinearLayout(activity);

    static void run(Object target, int kind) {
        new DispatchRunnable(target, kind).run();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    <T extends View> T attach(T view) {
        root.addView(view, 300, 300);
        activity.setContentView(root);
        idle(20);
        return view;
    }

    @Test
    public void danmakuRetriesUntilReadyThenStarts() {
        ArrayList<Integer> sent = new ArrayList<>();
        DanmakuView view = new DanmakuView(activity);
        view.handler = new Handler(Looper.getMainLooper(), message -> sent.add(message.what));
        view.handler.sendEmptyMessageDelayed(7, 5000);
        run(view, 1);
        idle(999);
        assertTrue(sent.isEmpty());
        idle(1);
        assertEquals(5, view.resumeTryCount);
        assertEquals(3, (int) sent.get(0));
        assertFalse(view.handler.hasMessages(7));
        sent.clear();
        view.resumeTryCount = 0;
        view.layout(0, 0, 10, 10);
        run(view, 1);
        idle(1);
        assertEquals(1, sent.size());
    }

    @Test
    public void listSearchAndToolbarActions() {
        DropDownListView list = new DropDownListView(activity);
        list.resolveHoverRunnable = () -> { };
        run(list, 7);
        assertNull(list.resolveHoverRunnable);

        SearchView.SearchAutoComplete search = attach(new SearchView.SearchAutoComplete(activity));
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        run(search, 8);
        assertFalse(shadowOf(input).isSoftInputVisible());
        search.hasPendingShowSoftInputRequest = true;
        run(search, 8);
        assertTrue(shadowOf(input).isSoftInputVisible());
        assertFalse(search.hasPendingShowSoftInputRequest);

        Toolbar toolbar = new Toolbar(activity);
        run(toolbar, 9);
        toolbar.menuView = new ActionMenuView(activity);
        run(toolbar, 9);
        toolbar.menuView.presenter = new ActionMenuPresenter(toolbar.menuView);
        run(toolbar, 9);
        assertTrue(shadowOf(toolbar.menuView.presenter.overflow).isShowing());

        SearchBar bar = attach(new SearchBar(activity));
        run(new SearchBarEditorListener(bar), 12);
        assertTrue(bar.autoStartRecognition);
        assertTrue(bar.speechOrbView.isFocused());

        SearchEditText text = new SearchEditText(activity);
        run(text, 13);
        SearchKeyboardListener listener = new SearchKeyboardListener();
        text.keyboardDismissListener = listener;
        assertThrows(NullPointerException.class, () -> run(text, 13));
        listener.searchBar = bar;
        run(text, 13);
    }

    @Test
    public void autoScrollMovesTheListUntilItCannot() {
        AtomicInteger cancels = new AtomicInteger();
        ListView list = attach(new ListView(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                cancels.addAndGet(event.getAction() == MotionEvent.ACTION_CANCEL ? 1 : 0);
                return super.onTouchEvent(event);
            }
        });
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(200, "row")));
        idle(20);
        ListViewAutoScrollHelper helper = new ListViewAutoScrollHelper(list);
        assertThrows(RuntimeException.class, () -> {
            helper.animating = true;
            run(helper, 10);
        });
        helper.needsReset = true;
        helper.needsCancel = true;
        helper.scroller.targetVelocityY = 4f;
        run(helper, 10);
        idle(300);
        assertEquals(1, cancels.get());
        assertTrue(list.canScrollList(-1));
        assertFalse(list.canScrollList(1));
        assertFalse(helper.animating);
    }

    @Test
    public void layoutPassesAreRequested() {
        View view = attach(new View(activity));
        assertFalse(view.isLayoutRequested());
        run(new GridLayoutManager(view), 11);
        assertTrue(view.isLayoutRequested());
        idle(20);
        assertFalse(view.isLayoutRequested());
        run(new StaggeredGridLayoutManager(view), 16);
        assertTrue(view.isLayoutRequested());
    }

    @Test
    public void postedValueIsDelivered() {
        LiveData data = new LiveData();
        data.pendingData = "value";
        run(data, 14);
        assertEquals("value", data.value);
        assertSame(LiveData.NOT_SET, data.pendingData);
    }

    @Test
    public void fastScrollerFadesOutFromStatesOneAndTwo() {
        FastScroller scroller = new FastScroller();
        run(scroller, 15);
        assertEquals(0, scroller.animationState);
        for (int state = 1; state <= 2; state++) {
            scroller.animationState = state;
            scroller.showHideAnimator.start();
            idle(100);
            run(scroller, 15);
            assertEquals(3, scroller.animationState);
            assertEquals(500, scroller.showHideAnimator.getDuration());
            idle(600);
            assertEquals(0f, (Float) scroller.showHideAnimator.getAnimatedValue(), 0f);
        }
    }

    @Test
    public void requestManagerAndEndIcon() {
        RequestManager manager = new RequestManager(new Lifecycle());
        run(manager, 18);
        assertSame(manager, manager.lifecycle.listeners.get(0));
        TextInputLayout layout = new TextInputLayout(activity);
        AtomicInteger clicks = new AtomicInteger();
        layout.endLayout.endIconView.setOnClickListener(v -> clicks.incrementAndGet());
        run(layout, 19);
        assertEquals(1, clicks.get());
    }
}
