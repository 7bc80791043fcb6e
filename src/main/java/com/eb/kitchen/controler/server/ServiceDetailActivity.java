/*
 * Displays the service detail layout. initView sets the content view and initData loads nothing.
 */
package com.eb.kitchen.controler.server;

import android.os.Bundle;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

public class ServiceDetailActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_detail);
    }

    @Override
    protected void initData() {

    }
}
