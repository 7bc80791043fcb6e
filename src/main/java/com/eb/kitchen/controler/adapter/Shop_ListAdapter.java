/*
 * Shows a list of shop items in a RecyclerView, one row per ListBean with name, price, sales count
 * and thumbnail, plus a delete button. The list arrives through setShop_List_bean and the click
 * handler through setItemOnClickCallback. Until a list is set, getItemCount reports zero and no
 * row is bound. A delete click only passes the row position and the item id to the callback; the
 * adapter removes nothing itself, and the callback must be set before any click because the
 * handler calls it without a check.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.Shop_List_bean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Shop_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ItemOnClickCallback itemOnClickCallback;
    /**
     * Held by reference, not copied; setShop_List_bean does not notify the adapter, so new data
     * shows only after the caller calls a notify method.
     */
    List<Shop_List_bean.DataBean.ListBean> mListBean;

    public Shop_ListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is, so the cast in onBindViewHolder
        // always finds a ViewHolder.
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_collect_shop_service_item,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        final Shop_List_bean.DataBean.ListBean listBean=mListBean.get(position);
        viewHolder.textTile.setText(listBean.getName());
        viewHolder.textPrice.setText(listBean.getPrice());
        // The sales volume is shown with a fixed text suffix appended.
        viewHolder.textNumber.setText(listBean.getSales_volume()+"人已付款");
        // The thumbnail path is appended to BaseApi.BaseUrl to form the full image URL.
        Picasso.with(mContext).load(BaseApi.BaseUrl+listBean.getThumb()).into(viewHolder.imgTile);
        // A new listener is set on every bind and replaces the one a recycled holder carried, so a
        // click reports this row's position and id.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickCallback.onViewClick(position,listBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return mListBean!=null?mListBean.size():0;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they are set before
     * onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;
        @Bind(R.id.btnDelete)
        Button btnDelete;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setShop_List_bean(List<Shop_List_bean.DataBean.ListBean> mListBean) {
        this.mListBean = mListBean;
    }
    /**
     * Receives delete clicks as the adapter position plus the item's id string.
     */
    public interface ItemOnClickCallback {
        void onViewClick(int position, String id);
    }
    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

}
