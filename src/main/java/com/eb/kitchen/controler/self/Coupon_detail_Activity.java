/*
 * Shows a single coupon whose details all arrive as string extras on the launching intent:
 * validity dates, the spend-threshold text, a usage status and a shop logo path. initView sets the
 * layout, and initData, which needs the bound views, copies the extras into them and loads the
 * logo. onClick handles the two header icons.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

/**
 * 描述：优惠券详情
 */
public class Coupon_detail_Activity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_full)
    TextView tvFull;
    @Bind(R.id.tv_stert_time)
    TextView tvStertTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.btn_state)
    TextView btnState;
    @Bind(R.id.round_image)
    RoundImageView roundImage;
    private Intent intent;
    private String start;
    private String end;
    private String status;
    private String shop_log;
    private String money;
    private String full;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_detail);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        start = intent.getStringExtra("start");
        end = intent.getStringExtra("end");
        status = intent.getStringExtra("status");
        shop_log = intent.getStringExtra("shop_log");
        money = intent.getStringExtra("money");
        full = intent.getStringExtra("full");

        tvStertTime.setText(start);
        tvEndTime.setText(end);
        tvFull.setText(full);
        // Only the exact string "1" counts as unused and gets the selected colour; any other
        // value, including a missing extra (null), is shown as used with the normal text colour.
        btnState.setText("1".equals(status) ? "未使用" : "已使用");
        btnState.setBackgroundResource("1".equals(status) ? R.color.radio_text_sel : R.color.text_nor);
        // The logo path is appended to the API base URL, e.g. a path of "img/a.png" loads BaseUrl
        // + "img/a.png" into the round image.
        Picasso.with(this)
                .load(BaseApi.BaseUrl + shop_log)
                .into(roundImage);
    }

    @OnClick({R.id.img_return, R.id.img_right})
    public void onClick(View view) {
        // The return icon closes this screen; the right icon opens CouponTimeOutActivity without
        // passing any extras.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.img_right:
                Intent intent = new Intent(this, CouponTimeOutActivity.class);
                startActivity(intent);
                break;
        }
    }
}
