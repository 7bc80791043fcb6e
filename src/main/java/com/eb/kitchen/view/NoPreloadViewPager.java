/*
 * Adds no behavior to ViewPager. Its listener interface extends ViewPager's own without new
 * methods, so any implementation can be passed wherever ViewPager takes a listener.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 评价页的ViewPager，带自己的翻页监听类型
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
