/*
 * Sets up the VOD screen from activity_vod and, as on the home screen, posts a DispatchRunnable
 * for this activity whenever one of its tabs gains focus.
 */
package com.hisen.android.tv.ui.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.ui.dispatch.DispatchRunnable;

import com.hisen.android.tv.R;

import databinding.ActivityVodBinding;

public class VodActivity extends ComponentActivity {
    public ActivityVodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        binding = new ActivityVodBinding(this);
        HomeActivity.onTabFocus(binding.tabGrid, new DispatchRunnable(this, 21));
    }
}
