/*
 * A PagerView that adds only the context-and-attributes constructor that layout inflation calls.
 */
package com.hisen.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import pager.PagerView;

public final class CustomViewPager extends PagerView {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
