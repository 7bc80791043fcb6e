/*
 * Stores and reads string settings in the private SharedPreferences file named kitchen. The file
 * is opened on each call through the application instance's context.
 */
package com.eb.kitchen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.eb.kitchen.controler.application.MyApplication;

public class PreferenceUtils {

        /**
         * 存储信息到SharePreferences中的方法
         */
        public static void commit(String key, String vaule) {

          SharedPreferences sp = MyApplication.getInstance().context.getSharedPreferences("kitchen",
                        Context.MODE_PRIVATE);
                Editor eit = sp.edit();
                // commit writes to storage synchronously on the calling thread.
                eit.putString(key, vaule).commit();
        }

        /**
         * 根据key值取到相应的值
         */
        public static String getValue(String key, String defValue) {
                SharedPreferences sp = MyApplication.getInstance().context.getSharedPreferences("kitchen",
                        Context.MODE_PRIVATE);
                // Returns defValue when the key has never been stored.
                String value = sp.getString(key, defValue);
                return value;
        }
}
