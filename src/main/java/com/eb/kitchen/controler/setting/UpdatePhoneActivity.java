/*
 * Shows the phone-number change screen by setting its layout. initData is empty, so nothing else
 * is loaded.
 */
package com.eb.kitchen.controler.setting;

import android.os.Bundle;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

/**
 * 修改手机号页面
 */
public class UpdatePhoneActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_phone);
    }

    @Override
    protected void initData() {

    }
}
