/*
 * ImageView subclass that adds only the constructor layouts use for inflation; it draws and
 * handles touches as a plain ImageView.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 测试页的图片控件
 */
public class ImageTouchView extends ImageView {

    public ImageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
