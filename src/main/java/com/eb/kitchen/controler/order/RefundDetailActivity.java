/*
 * Shows one order's refund. initData asks OrderModel for the refund detail of the order_id extra
 * and prepares a horizontal image strip. The answer arrives in orderListener, which fills the
 * state, type, price and reason texts and loads the returned image URLs into the strip.
 * mImageUrlTiles is the same list the adapter was built with, and the listener refills it in place
 * before handing it back to the adapter.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.NewHorizontalTopAdapter;
import com.eb.kitchen.model.bean.RefundDetail_Bean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.utils.DisplayUtil;
import com.eb.kitchen.utils.ScreenManager;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailActivity extends BaseActivity {


    /**
     * Left package-private so the binder in this package can assign it.
     */
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_type)
    TextView textRefundType;
    @Bind(R.id.text_refund_way)
    TextView textRefundWay;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_reson)
    TextView textReson;
    @Bind(R.id.text_refund_explain)
    TextView textRefundExplain;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    List<String> mImageUrlTiles;
    NewHorizontalTopAdapter newHorizontalTopAdapter;
    OrderModel orderModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refund_detail);
    }

    @Override
    protected void initData() {
        textTile.setText("退款详情");
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
        orderModel.resuneOrder(getIntent().getStringExtra("order_id"));

        mImageUrlTiles = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Width is the full screen width and height one sixth of it plus the pixel size of 1 dp;
        // e.g. 1080 px wide gives 180 px plus that 1 dp value.
        recyclerview.setLayoutParams(new LinearLayout.LayoutParams(ScreenManager.getScreenWidth(this),
                ScreenManager.getScreenWidth(this) / 6 + DisplayUtil.dip2px(this, 1)));
        // The adapter is given mImageUrlTiles itself, which the listener later clears and refills.
        newHorizontalTopAdapter = new NewHorizontalTopAdapter(this, mImageUrlTiles);
        newHorizontalTopAdapter.setItemOnclick(itemOnclick1);
        recyclerview.setAdapter(newHorizontalTopAdapter);
    }

    NewHorizontalTopAdapter.ServerSlideItemOnclick itemOnclick1 = new NewHorizontalTopAdapter.ServerSlideItemOnclick() {
        @Override
        public void onClick(int index) {

        }
    };

    /**
     * Each callback dismisses loadingDialog after the default handling.
     */
    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnRefundDetail_BeanResult(RefundDetail_Bean mRefundDetail_bean) {
            super.returnRefundDetail_BeanResult(mRefundDetail_bean);
            loadingDialog.dismiss();

            textRefundState.setText(mRefundDetail_bean.getData().getStatus());
            textRefundType.setText(mRefundDetail_bean.getData().getCate());
            // Concatenating with an empty string turns the price into a String, so setText treats
            // it as text; a bare numeric value could instead be read as a resource id.
            textRefundPrice.setText(""+mRefundDetail_bean.getData().getPrice());
            textReson.setText(mRefundDetail_bean.getData().getReason());

            // Clearing first makes a repeated result replace the images rather than append to
            // them.
            mImageUrlTiles.clear();
            mImageUrlTiles.addAll(mRefundDetail_bean.getData().getImg());
            // The same list object goes back to the adapter, and then its index is set to 0.
            newHorizontalTopAdapter.setImageUrls(mImageUrlTiles);
            newHorizontalTopAdapter.setIndex(0);
        }
    };

    /**
     * Takes no View because the binder calls onClick() with no argument.
     */
    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
