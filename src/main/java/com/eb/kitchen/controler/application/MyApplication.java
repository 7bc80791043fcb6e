/*
 * Application subclass that, when the process starts, stores itself and its application context in
 * static fields so code without a Context can reach them.
 */
package com.eb.kitchen.controler.application;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    private static MyApplication instance;
    public static Context context;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
