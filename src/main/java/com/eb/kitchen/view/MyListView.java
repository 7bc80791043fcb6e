/*
 * Overrides only measurement, so the list takes the full height of all its rows.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部行的ListView（放在弹窗或滚动布局中）
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two top bits of a MeasureSpec hold the mode, so the largest usable size is
        // Integer.MAX_VALUE >> 2. AT_MOST with that size makes ListView add up all its rows rather
        // than fit a limited height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
