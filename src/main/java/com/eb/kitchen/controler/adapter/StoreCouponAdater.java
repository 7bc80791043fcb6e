/*
 * Feeds a RecyclerView with coupon rows, each showing the coupon name, a validity range and the
 * shop logo. The owner supplies the data with setUser_coupon_List_bean and the click handler with
 * setItemOnClickCallback. onCreateViewHolder inflates a row and lets ButterKnife fill the
 * ViewHolder, and onBindViewHolder copies the item at the given position into it. A tap anywhere
 * on the row's outer layout reports that position back to the owner.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class StoreCouponAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<User_coupon_List_bean.DataBean> mListBean;
    ItemOnClickCallback itemOnClickCallback;

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    public StoreCouponAdater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only stores the list reference and does not call notifyDataSetChanged, so the caller must
     * trigger a refresh itself.
     */
    public void setUser_coupon_List_bean(List<User_coupon_List_bean.DataBean> mListBean) {
        this.mListBean = mListBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the row's top element are not applied when
        // it is inflated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_store_coupon,null);
        StoreCouponAdater.ViewHolder holder = new StoreCouponAdater.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreCouponAdater.ViewHolder viewHolder = (StoreCouponAdater.ViewHolder) holder;
        // Reached only when getItemCount is above zero, so mListBean is non-null here.
        User_coupon_List_bean.DataBean dataBean = mListBean.get(position);
        viewHolder.textContent.setText(dataBean.getName());
        // Both timestamps go through DateUtils.DateFormating and are joined into one line reading
        // "valid: start to end".
        viewHolder.textTime.setText("有效期：" + DateUtils.DateFormating(dataBean.getStart_time()) + " 至 " + DateUtils.DateFormating(dataBean.getEnd_time()));
        // The logo path from the item is appended to BaseApi.BaseUrl to form the full image URL.
        Picasso.with(mContext).load(BaseApi.BaseUrl + dataBean.getShop_logo()).into(viewHolder.imgStoreTile);
        viewHolder.linearlayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, and needs
                // setItemOnClickCallback to have been called before any tap.
                itemOnClickCallback.onViewClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter reports zero rows instead of failing on the null
        // list.
        return mListBean!=null?mListBean.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_store_tile)
        ImageView imgStoreTile;
        @Bind(R.id.text_content)
        TextView textContent;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.linearlayout_all)
        LinearLayout linearlayoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickCallback {
        public void onViewClick(int position);
    }
}
