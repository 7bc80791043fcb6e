/*
 * Shows the add-bank layout; initData is empty, so the screen does nothing beyond showing that
 * layout.
 */
package com.eb.kitchen.controler.self;

import android.os.Bundle;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

public class AddBankActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_bank);

    }

    @Override
    protected void initData() {
    }
}
