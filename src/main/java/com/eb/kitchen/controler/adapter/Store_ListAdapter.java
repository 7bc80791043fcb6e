/*
 * Backs a RecyclerView listing shops. The owner passes data with setStore_List_bean and a delete
 * handler with setItemOnClickCallback. Each bind reads one DataBean and builds every image URL by
 * prefixing BaseApi.BaseUrl to a relative path. The row count stays zero until a list has been
 * set.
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
import com.eb.kitchen.model.bean.Store_List_bean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shop list adapter. Each row shows the shop name, monthly sales, goods count, logo and up to
 * three goods thumbnails. A delete button reports the shop id.
 */
public class Store_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to get the Picasso instance.
     */
    Context mContext;
    ItemOnClickCallback itemOnClickCallback;
    /**
     * Remains null until setStore_List_bean is called, and getItemCount guards against that.
     */
    List<Store_List_bean.DataBean> mListBean;

    public Store_ListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row root's layout_* attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_store_list_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click listener below can read the shop id.
        final Store_List_bean.DataBean listBean = mListBean.get(position);
        // Requires getShop_info() to be non-null for every item, since both the name and the logo
        // are read from it.
        viewHolder.textTile.setText(listBean.getShop_info().getShop_name());
        // Monthly sales and goods count are shown as plain numbers inside fixed Chinese labels.
        viewHolder.textSumMonth.setText("月销量 " + listBean.getSales_volume());
        viewHolder.textSumStore.setText("共 " + listBean.getGoods_count() + " 个商品");
        Picasso.with(mContext).load(BaseApi.BaseUrl + listBean.getShop_info().getShop_logo()).into(viewHolder.imgTile);
        // The first three goods are shown. A shop with fewer goods loads a null path for the rest,
        // which cancels the view's request and leaves it empty.
        Picasso.with(mContext).load(listBean.getGoods().size() > 0 ? BaseApi.BaseUrl + listBean.getGoods().get(0).getThumb() : null).into(viewHolder.imgOne);
        Picasso.with(mContext).load(listBean.getGoods().size() > 1 ? BaseApi.BaseUrl + listBean.getGoods().get(1).getThumb() : null).into(viewHolder.imgTwo);
        Picasso.with(mContext).load(listBean.getGoods().size() > 2 ? BaseApi.BaseUrl + listBean.getGoods().get(2).getThumb() : null).into(viewHolder.imgThree);
        // Only the delete button gets a listener. The outer layout is bound but gets no click
        // handling here.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time together with the shop id. The
                // callback must be registered before a tap.
                itemOnClickCallback.onViewClick(position, listBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBean != null ? mListBean.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_sum_month)
        TextView textSumMonth;
        @Bind(R.id.text_sum_store)
        TextView textSumStore;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;
        @Bind(R.id.img_one)
        ImageView imgOne;
        @Bind(R.id.img_two)
        ImageView imgTwo;
        @Bind(R.id.img_three)
        ImageView imgThree;
        @Bind(R.id.btnDelete)
        Button btnDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickCallback {
        public void onViewClick(int position, String sid);
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller has to request a refresh.
     */
    public void setStore_List_bean(List<Store_List_bean.DataBean> mListBean) {
        this.mListBean = mListBean;
    }
}
