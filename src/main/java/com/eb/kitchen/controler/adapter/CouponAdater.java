/*
 * Lists a user's coupons in a RecyclerView, with the shop logo, coupon name and validity period in
 * each row. The list is supplied after construction through setUser_coupon_List_bean. Until then
 * the adapter reports no rows. Clicks on a row's button pass the coupon id to ItemOnClickCallback.
 * Clicks on the whole row pass the coupon's formatted dates and details to the same callback.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<User_coupon_List_bean.DataBean> mListBean;
    /**
     * Must be set before any row is clicked, since both click handlers call it without a null
     * check.
     */
    ItemOnClickCallback itemOnClickCallback;

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    public interface ItemOnClickCallback {
        void onViewClick(int position, String id);

        void onLayoutClick(int position, String time1, String time2, String status, String shopImages, String money, String full);
    }

    /**
     * Only keeps the context; the coupon list stays null until setUser_coupon_List_bean is called.
     */
    public CouponAdater(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView. The caller must
     * do that to refresh the rows.
     */
    public void setUser_coupon_List_bean(List<User_coupon_List_bean.DataBean> user_coupon_list_bean) {
        mListBean = user_coupon_list_bean;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_store_tile)
        ImageView imgStoreTile;
        @Bind(R.id.text_content)
        TextView textContent;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.btnDelete)
        Button btnDelete;
        @Bind(R.id.linearlayout_all)
        LinearLayout linearlayoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final User_coupon_List_bean.DataBean dataBean = mListBean.get(position);
        viewHolder.textContent.setText(dataBean.getName());
        // Both ends of the validity period go through DateUtils.DateFormating and are joined into
        // a single label.
        viewHolder.textTime.setText("有效期：" + DateUtils.DateFormating(dataBean.getStart_time()) + " 至 " + DateUtils.DateFormating(dataBean.getEnd_time()));
        // The logo field holds a path relative to BaseApi.BaseUrl, so the two are joined into the
        // full image address.
        Picasso.with(mContext).load(BaseApi.BaseUrl + dataBean.getShop_logo()).into(viewHolder.imgStoreTile);
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataBean is captured at bind time, so the id sent belongs to the coupon this row
                // showed when it was last bound.
                itemOnClickCallback.onViewClick(position, dataBean.getId());
            }
        });
        viewHolder.linearlayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same formatted start and end dates as the row label, and the raw
                // status, logo path, money and full values, leaving the receiver to build its
                // detail view.
                itemOnClickCallback.onLayoutClick(position, DateUtils.DateFormating(dataBean.getStart_time()),
                        DateUtils.DateFormating(dataBean.getEnd_time()),
                        dataBean.getStatus(),
                        dataBean.getShop_logo(),
                        dataBean.getMoney(),

                        dataBean.getFull()
                );
            }
        });
    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of failing.
        return mListBean != null ? mListBean.size() : 0;
    }


}
