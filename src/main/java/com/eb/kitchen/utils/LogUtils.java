/*
 * Info-level logging that can be switched off as a whole. Each overload turns its value into text
 * and writes it with Log.i only while isDebuged is true.
 */
package com.eb.kitchen.utils;

import android.util.Log;

public class LogUtils {
    public static boolean isDebuged = true;

    public static void i(String tag, int value) {
        if (isDebuged)
            Log.i(tag, String.valueOf(value));
    }

    public static void f(String tag, float value) {
        if (isDebuged)
            Log.i(tag, String.valueOf(value));
    }

    public static void s(String tag, String value) {
        if (isDebuged)
            Log.i(tag, value);
    }

    public static void d(String tag, double value) {
        if (isDebuged)
            Log.i(tag, String.valueOf(value));
    }
}
