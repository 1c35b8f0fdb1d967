/*
 * Sets up the home screen: it inflates activity_home, binds its views, and posts a
 * DispatchRunnable for this activity whenever a tab gains focus. The live and VOD buttons each
 * start their own activity. refreshHeader hides the header and shows the secondary view.
 * VodActivity reuses onTabFocus for its own tabs.
 */
package com.hisen.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.ui.dispatch.DispatchRunnable;

import com.hisen.android.tv.R;

import databinding.ActivityHomeBinding;

/** The launcher: tabs over pages, the first page leading to the live and VOD screens. */
public class HomeActivity extends ComponentActivity {
    public ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, since the binding looks its views up in the content just
        // set.
        binding = new ActivityHomeBinding(this);
        // One runnable instance serves every tab, so any tab gaining focus queues the same task.
        onTabFocus(binding.tabGrid, new DispatchRunnable(this, 20));
        findViewById(R.id.live_button).setOnClickListener(v -> startActivity(new Intent(this, LiveActivity.class)));
        findViewById(R.id.vod_button).setOnClickListener(v -> startActivity(new Intent(this, VodActivity.class)));
    }

    public void refreshHeader() {
        binding.headerLayout.setVisibility(View.GONE);
        binding.secondaryView.setVisibility(View.VISIBLE);
    }

    /** Posts onSelected whenever one of the tabs gets focus. */
    static void onTabFocus(ViewGroup tabs, Runnable onSelected) {
        // Only children present at call time get a listener; tabs added later get none.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnFocusChangeListener((tab, hasFocus) -> {
                if (hasFocus) {
                    // Posting defers the task to a later pass of the UI thread instead of running
                    // it inside the focus callback; losing focus posts nothing.
                    tab.post(onSelected);
                }
            });
        }
    }
}
