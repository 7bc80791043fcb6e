/*
 * Fetches the user's coupons for one store through PersonalModel, keeps those whose threshold the
 * order total reaches, and lists them; picking one hands it back to the calling screen and closes.
 * The adapter and personalListener share mListBean, which is rebuilt in place on every reply.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.StoreCouponAdater;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单中选择店铺优惠券（extra store_id，price为该店合计，带"￥"），只列出合计达到满减门槛（full）的券。点击一张返回码1和coupon_id、money。
 */
public class StoreCouponActivity extends BaseActivity {

    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    StoreCouponAdater storeCouponAdater;
    /**
     * The adapter receives this same list once in initData, so it is only ever cleared and
     * refilled, never reassigned.
     */
    List<User_coupon_List_bean.DataBean> mListBean = new ArrayList<>();
    PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_coupon);
    }

    @Override
    protected void initData() {
        textTile.setText("选择优惠券");
        storeCouponAdater = new StoreCouponAdater(this);
        storeCouponAdater.setUser_coupon_List_bean(mListBean);
        storeCouponAdater.setItemOnClickCallback(new StoreCouponAdater.ItemOnClickCallback() {
            @Override
            public void onViewClick(int position) {
                Intent intent = new Intent();
                // Reads the filtered list, so the position matches the card the adapter showed.
                intent.putExtra("coupon_id", mListBean.get(position).getId());
                intent.putExtra("money", mListBean.get(position).getMoney());
                // setResult comes before finish so the caller receives the chosen coupon; the back
                // arrow finishes without calling setResult.
                setResult(1, intent);
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(storeCouponAdater);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        loadingDialog.show();
        // The store id from the starting intent selects whose coupons are fetched; filtering waits
        // for the reply.
        personalModel.orderCouponData(getIntent().getStringExtra("store_id"));
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String error, int tag) {
            super.returnErrorResult(error, tag);
            loadingDialog.dismiss();
        }

        @Override
        public void returnUser_coupon_List_beanResult(User_coupon_List_bean mUser_coupon_list_bean) {
            super.returnUser_coupon_List_beanResult(mUser_coupon_list_bean);
            loadingDialog.dismiss();
            mListBean.clear();
            // substring(1) drops the leading currency sign before parsing, so the extra must be
            // one symbol followed by a number, e.g. "￥58.5" gives 58.5.
            float price = Float.parseFloat(getIntent().getStringExtra("price").substring(1));
            for (User_coupon_List_bean.DataBean dataBean : mUser_coupon_list_bean.getData()) {
                // A coupon stays only when its full amount is at most the total: with a total of
                // 58.5, full "50" is kept, full "100" is dropped, and a full equal to the total is
                // kept.
                if (Float.parseFloat(dataBean.getFull()) <= price) {
                    mListBean.add(dataBean);
                }
            }
            storeCouponAdater.notifyDataSetChanged();
        }
    };

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }
}
