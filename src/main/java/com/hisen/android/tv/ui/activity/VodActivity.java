package com.hisen.android.tv.ui.activity;

import android.os.Bundle;
import android.support.v4.media.session.p_2;

import androidx.activity.k_2;

import app.ui.dispatch.DispatchRunnable;

import com.hisen.android.tv.R;

public class VodActivity extends k_2 {
    public p_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        binding = new p_2(this);
        HomeActivity.onTabFocus(binding.p, new DispatchRunnable(this, 21));
    }
}
