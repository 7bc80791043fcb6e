/*
 * Lists the goods of one shop as rows of thumbnail, name, price and quantity, read from a list the
 * caller hands in. OrderGoodsAdapter builds one of these for each shop card on every bind and sets
 * it on that card's nested list. The rows therefore come from whatever goods list the card was
 * bound with.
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
import com.eb.kitchen.model.bean.TrueOrderBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the caller's list in the constructor, then read directly by getItemCount and
     * each bind.
     */
    List<TrueOrderBean.DataBean.ShopInfoBean> goodsBeans=new ArrayList<>();
    Context context;

    public OrderGoodAdapter(Context context,List<TrueOrderBean.DataBean.ShopInfoBean> goodsBeans) {
        this.context=context;
        this.goodsBeans=goodsBeans;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_store_list, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder= (ViewHolder) holder;

        viewHolder.textTile.setText(goodsBeans.get(position).getName());
        // Price and quantity are shown as returned, with a ￥ or x prefix and no rounding; price
        // "12.5" and num "2" show as ￥12.5 and x2.
        viewHolder.textPrice.setText("￥"+goodsBeans.get(position).getPrice());
        viewHolder.textNumber.setText("x"+goodsBeans.get(position).getNum());
        // Thumbnails are relative paths joined onto BaseApi.BaseUrl. An empty or null path skips
        // loading and clears the picture a reused row showed.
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
