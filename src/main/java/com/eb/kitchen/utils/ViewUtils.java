/*
 * Measures a wrapped view's preferred size and also offers static screen-size lookups that work
 * like ScreenManager's. getWidth and getHeight each call get, which remeasures the view with
 * unspecified width and height and caches both results in the fields. The values therefore reflect
 * what the view asks for with no parent limits, not its size after layout.
 */
package com.eb.kitchen.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {
    private int mHeight;//获取view的高
    private int mWidth;//获取view的宽
    private View mView;
    static DisplayMetrics mDisplayMetrics;
    static Context mContext;

    public ViewUtils(View view) {
        mView = view;
    }

    /**
     * 获取屏宽
     */
    public static int getScreenWidth(Context context) {
        mContext = context;
        mDisplayMetrics = new DisplayMetrics();
        mDisplayMetrics = mContext.getApplicationContext().getResources()
                .getDisplayMetrics();
        return mDisplayMetrics.widthPixels;
    }

    /**
     * 获取屏高
     */
    public static int getScreenHeight(Context context) {
        mContext = context;
        mDisplayMetrics = new DisplayMetrics();
        mDisplayMetrics = mContext.getApplicationContext().getResources()
                .getDisplayMetrics();
        return mDisplayMetrics.heightPixels;
    }
    /**
     * 获取Width
     */
    public int getWidth() {
        this.get();
        return mWidth;
    }

    /**
     * 获取高度
     */
    public int getHeight() {
        this.get();
        return mHeight;
    }

    /**
     * 通过measure计算高宽
     */
    public void get() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // measure also replaces the view's own stored measured size until the next layout pass.
        this.mView.measure(w, h);
        mHeight = this.mView.getMeasuredHeight();
        mWidth = this.mView.getMeasuredWidth();
    }



}
