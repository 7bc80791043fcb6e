/*
 * Screen that only shows the activity_search_goods layout; initData sets up nothing, so it has no
 * fields, listeners or data.
 */
package com.eb.kitchen.controler.search;

import android.os.Bundle;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

public class SearchGoodsActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods);
    }

    @Override
    protected void initData() {

    }

}
