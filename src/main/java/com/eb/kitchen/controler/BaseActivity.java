/*
 * Base for the app's screens: onCreate builds a shared loading dialog, then runs the subclass
 * hooks initView and initData, binding annotated views in between.
 */
package com.eb.kitchen.controler;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.eb.kitchen.view.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built first, so subclasses can show it from initData before their first request and
        // dismiss it in their callbacks.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        // initView sets the content view; the views are bound before initData reads them.
        initView(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
