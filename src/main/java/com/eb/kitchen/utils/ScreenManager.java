/*
 * Reports the screen size in pixels from the application context's display metrics. Each call
 * stores its context and the fetched metrics in the shared static fields, overwriting the values
 * of the previous call. The new DisplayMetrics object is replaced at once by the resources' own
 * instance.
 */
package com.eb.kitchen.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenManager {

    static DisplayMetrics mDisplayMetrics;
    static Context mContext;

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

}
