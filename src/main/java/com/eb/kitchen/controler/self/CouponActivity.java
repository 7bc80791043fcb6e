/*
 * Coupon list screen with paging: initData requests page 1 through PersonalModel, and each
 * load-more raises page and requests the next page. personalListener appends each page to
 * mListBean, replacing the list when page is 1, and steps page back after a failure. Deleting
 * remembers the row in index, sends the coupon id and removes that row when the reply arrives;
 * tapping a card opens the detail screen with its values as extras.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.CouponAdater;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：分页列表，删除，点击查看详情（Coupon_detail_Activity）
 */
public class CouponActivity extends BaseActivity implements CouponAdater.ItemOnClickCallback {

    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;

    CouponAdater couponAdater;
    List<User_coupon_List_bean.DataBean> mListBean = new ArrayList<>();
    PersonalModel personalModel;
    /**
     * 1-based number of the last page requested; onLoadMore raises it, an error lowers it but
     * never below 1, and onRefresh resets it to 1.
     */
    int page = 1;
    /**
     * 正在删除的行
     */
    int index;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    protected void initData() {
        textTile.setText("我的优惠券");
        couponAdater = new CouponAdater(this);
        couponAdater.setUser_coupon_List_bean(mListBean);
        couponAdater.setItemOnClickCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is turned off; only loading more at the bottom is enabled.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setAdapter(couponAdater);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        loadingDialog.show();
        // The token read from preferences and the page number as a string go with every list
        // request.
        personalModel.setuser_coupon_ListData(PreferenceUtils.getValue("token", ""), String.valueOf(page));
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // Raised before the request so the reply handler's page check matches the page asked
            // for; a failure undoes it.
            page++;
            personalModel.setuser_coupon_ListData(PreferenceUtils.getValue("token", ""), String.valueOf(page));
        }
    };

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String error, int tag) {
            super.returnErrorResult(error, tag);
            loadingDialog.dismiss();
            // Ends the footer's loading state so another load-more can start.
            recyclerview.loadMoreComplete();
            // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
            // page 3 again; at page 1 it stays 1.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void returnUser_coupon_List_beanResult(User_coupon_List_bean mUser_coupon_list_bean) {
            super.returnUser_coupon_List_beanResult(mUser_coupon_list_bean);
            loadingDialog.dismiss();
            recyclerview.loadMoreComplete();
            // Page 1 replaces the list; later pages are appended, e.g. page 2's coupons go after
            // page 1's.
            if (page == 1) {
                mListBean.clear();
            }
            mListBean.addAll(mUser_coupon_list_bean.getData());
            couponAdater.notifyDataSetChanged();
        }

        @Override
        public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore_bean) {
            super.returnDeleteStore_beanResult(mDeleteStore_bean);
            loadingDialog.dismiss();
            // Removes the row saved in index by onViewClick locally, without reloading the page.
            mListBean.remove(index);
            couponAdater.notifyDataSetChanged();
            ToastUtils.show(mDeleteStore_bean.getMessage());
        }
    };

    @Override
    public void onViewClick(int position, String id) {
        // Saved so the delete reply knows which row to drop; the id tells the server which coupon
        // to delete.
        index = position;
        loadingDialog.show();
        personalModel.setDeleteCoupon_ListData(PreferenceUtils.getValue("token", ""), id);
    }

    @Override
    public void onLayoutClick(int position, String time1, String time2, String status, String shopImages, String money, String full) {
        // Passes the card's values as string extras to the detail screen; no result is expected
        // back.
        Intent intent = new Intent(this, Coupon_detail_Activity.class);
        intent.putExtra("start", time1);
        intent.putExtra("end", time2);
        intent.putExtra("status", status);
        intent.putExtra("shop_log", shopImages);
        intent.putExtra("money", money);
        intent.putExtra("full", full);
        startActivity(intent);
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }
}
