/*
 * Shows the rows CouponAdater supplies in a vertical RecyclerView and closes when the back image
 * is tapped.
 */
package com.eb.kitchen.controler.self;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.CouponAdater;

public class CouponTimeOutActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    CouponAdater couponAdater;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_time_out);
    }

    @Override
    protected void initData() {
        // The adapter gets only the context, so its rows come from CouponAdater itself; no title
        // is set here, so textTile keeps whatever the layout gives it.
        couponAdater = new CouponAdater(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(couponAdater);
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }
}
