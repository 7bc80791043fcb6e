/*
 * Shows a shop's goods as RecyclerView rows with a name, price, paid-buyer count and thumbnail.
 * The goods list is passed to the constructor and read on each bind. A thumbnail is fetched with
 * Picasso from BaseApi.BaseUrl plus the item's relative path. No click handling is attached here.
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

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten by the constructor argument. getItemCount calls size() on it, so the list passed
     * in must be non-null.
     */
    List<StoreDetailBean.DataBean.GoodslistBean> goodsBeans=new ArrayList<>();
    Context context;
    public StoreListAdapter(Context context, List<StoreDetailBean.DataBean.GoodslistBean> goodsBeans) {
        this.context = context;
        this.goodsBeans = goodsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_store_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.textTile.setText(goodsBeans.get(position).getName());
        // The raw price value is prefixed with the yuan sign and is not formatted, so a price of
        // 9.9 shows as "￥9.9".
        viewHolder.textPrice.setText("￥"+goodsBeans.get(position).getPrice());
        // Shows the sales volume followed by a fixed "people have paid" suffix.
        viewHolder.textNumber.setText(goodsBeans.get(position).getSales_volume()+"人已付款");
        // With a null or empty thumb nothing is loaded, and a recycled row's image view is cleared.
        if(!TextUtils.isEmpty(goodsBeans.get(position).getThumb())) {
            Picasso.with(context).load(BaseApi.BaseUrl+goodsBeans.get(position).getThumb()).into(viewHolder.imgTile);
        } else {
            // Cancelling first stops an earlier load for a recycled row from finishing into this
            // view after it has been cleared.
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
