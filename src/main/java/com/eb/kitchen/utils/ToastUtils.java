/*
 * Shows short toasts with a context that is read once from the application instance, when the
 * class is first loaded.
 */
package com.eb.kitchen.utils;

import android.content.Context;
import android.widget.Toast;

import com.eb.kitchen.controler.application.MyApplication;

public class ToastUtils {

	static Context mContext;
	static{
        mContext= MyApplication.getInstance().context;
	}
	public static void show(String values) {

		Toast.makeText(mContext, values, Toast.LENGTH_SHORT).show();
	}
}
