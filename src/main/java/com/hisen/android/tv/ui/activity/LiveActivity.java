/*
 * Shows live channels from the groups of the shared live config. Digit keys feed NumberInput, and
 * the digits typed so far are echoed in the info bar. selectPosition makes a channel current by
 * group and index and shows its name.
 */
package com.hisen.android.tv.ui.activity;

import adapter.ItemAdapter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.hisen.android.tv.R;
import com.hisen.android.tv.bean.Channel;
import com.hisen.android.tv.bean.Group;

import config.LiveConfigHolder;

import databinding.ActivityLiveBinding;

import live.NumberInput;
import live.NumberInputCallback;

/** Live channels of the live config; digit keys jump to a channel number. */
public class LiveActivity extends ComponentActivity implements NumberInputCallback {
    /**
     * Holds the very list in LiveConfigHolder.instance, so groups added there are seen here.
     */
    public final ItemAdapter<Group> groupAdapter = new ItemAdapter<>(LiveConfigHolder.instance.groups);
    /**
     * Built with this activity as its callback; it is created along with the activity.
     */
    final NumberInput numberInput = new NumberInput(this);
    public ActivityLiveBinding binding;
    public Channel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        binding = new ActivityLiveBinding(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys outside 0 to 9 go to the default handling; digit keys are consumed.
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
            return super.onKeyDown(keyCode, event);
        }
        // The offset from KEYCODE_0 is the digit itself, for example KEYCODE_7 gives 7.
        numberInput.append(keyCode - KeyEvent.KEYCODE_0);
        // Shows every digit collected so far, so typing 1 then 2 displays 12.
        binding.infoBinding.numberView.setText(numberInput.digits);
        binding.infoBinding.numberView.setVisibility(View.VISIBLE);
        return true;
    }

    /** Makes channel {group, index} the current one; {-1, -1} keeps the current one. */
    public void selectPosition(int[] position) {
        // Only the group index is checked; a negative one keeps the current channel and the name
        // shown.
        if (position[0] < 0) {
            return;
        }
        // For example {0, 2} picks the third channel of the first group; an index past either list
        // makes ArrayList.get throw.
        channel = groupAdapter.items.get(position[0]).channels.get(position[1]);
        binding.infoBinding.channelName.setText(channel.name);
    }
}
