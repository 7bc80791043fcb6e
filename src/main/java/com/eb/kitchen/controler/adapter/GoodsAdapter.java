/*
 * Adapter for a vertical grid of goods cells. Each cell shows a square thumbnail, a name, a price
 * and a count of people who paid. A tap on a cell opens GoodDetailActivity for that good. The list
 * passed to the constructor is held by reference and read on every bind, click and size query, so
 * it must stay in step with any notify call made by its owner.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.HomeBean;
import com.eb.kitchen.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;
    List<HomeBean.DataBean.GoodBean> goodBeanList = new ArrayList<>();

    public GoodsAdapter(Context mContext, List<HomeBean.DataBean.GoodBean> goodBeanList) {
        this.mContext = mContext;
        this.goodBeanList = goodBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the root's layout_* attributes in adapter_search_good are not
        // applied, so the RecyclerView's layout manager sizes the cell itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_good, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // The image is made square at half the screen width minus 20. For example, a 1080 px wide
        // screen gives 520 × 520, and the 10-px side margins that follow bring each half to 540.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewUtils.getScreenWidth(mContext) / 2 - 20,
                ViewUtils.getScreenWidth(mContext) / 2 - 20);
        layoutParams.setMargins(10, 0, 10, 10);
        viewHolder.imgTile.setLayoutParams(layoutParams);

        // No load happens when the thumb path is null or empty, and the image is cleared so a
        // recycled cell shows no other good's picture. Otherwise the path is appended to
        // BaseApi.BaseUrl.
        if (!TextUtils.isEmpty(goodBeanList.get(position).getThumb())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + goodBeanList.get(position).getThumb()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }
        viewHolder.textTile.setText(goodBeanList.get(position).getName());
        // The price is shown after a yuan sign, and the sales volume is wrapped in fixed "paid by
        // N people" text.
        viewHolder.textPrice.setText("￥" + goodBeanList.get(position).getPrice());
        viewHolder.textPayNumber.setText("已有" + goodBeanList.get(position).getSales_volume() + "人付款");
        // A new listener is set on every bind, replacing the one a recycled holder carried. It
        // reads the good at the position captured when the cell was bound.
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                // The id is passed as a String under the key "good_id", so the detail screen must
                // read it as a string extra.
                intent.putExtra("good_id", String.valueOf(goodBeanList.get(position).getGoods_id()));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodBeanList.size();
    }

    /**
     * Holds the views bound by GoodsAdapter$ViewHolder$$ViewBinder. A holder is only usable after
     * the constructor's ButterKnife.bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_pay_number)
        TextView textPayNumber;
        @Bind(R.id.layout_bottom)
        LinearLayout layoutBottom;
        @Bind(R.id.layout_all)
        LinearLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
