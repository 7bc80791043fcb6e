/*
 * LinearLayout subclass with only the inflation constructor; it lays out its children as a plain
 * LinearLayout.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 搜索栏布局
 */
public class SearchLayout extends LinearLayout {

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
