/*
 * Shows a store's goods as rows of thumbnail, name, price and paid count, from a list supplied
 * once through the constructor. The nested ViewHolder gets its views from ButterKnife, and
 * onBindViewHolder reads the bean at each position to fill them. The rows have no click handling.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.StoreDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this with the caller's list reference, so changes the caller makes
     * to that list appear once the adapter is notified.
     */
    List<StoreDetailBean.DataBean.GoodslistBean> goodsBeans = new ArrayList<>();

    public ServerListAdapter(Context context, List<StoreDetailBean.DataBean.GoodslistBean> goodsBeans) {
        this.context = context;
        this.goodsBeans = goodsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_store_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textTile.setText(goodsBeans.get(position).getName());
        // Price gets a full-width yen sign in front, so "12.5" shows as "￥12.5".
        viewHolder.textPrice.setText("￥"+goodsBeans.get(position).getPrice());
        // Sales volume gets a suffix meaning "people have paid", so 8 becomes "8人已付款".
        viewHolder.textNumber.setText(goodsBeans.get(position).getSales_volume()+"人已付款");
     // The thumbnail is only requested when its path is non-empty; otherwise the image is
     // cleared, so a recycled row shows no earlier thumbnail.
     if (!TextUtils.isEmpty(goodsBeans.get(position).getThumb())){
         Picasso.with(context).load(BaseApi.BaseUrl+goodsBeans.get(position).getThumb()).into(viewHolder.imgTile);
     } else {
         Picasso.with(context).cancelRequest(viewHolder.imgTile);
         viewHolder.imgTile.setImageDrawable(null);
     }

    }

    @Override
    public int getItemCount() {
        return goodsBeans.size();
    }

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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
