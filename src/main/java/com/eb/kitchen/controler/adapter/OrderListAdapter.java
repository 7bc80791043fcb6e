/*
 * Shows the goods of one order as rows with a thumbnail, name, key name, price and quantity, and
 * opens the goods detail screen when a row is tapped. The list given to the constructor is the
 * backing data itself, so the row count and each bound row follow that list. RecyclerView creates
 * holders through onCreateViewHolder and fills them by position in onBindViewHolder.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.OrderListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> dataBeanList = new ArrayList<>();

    public OrderListAdapter(Context context, List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> goodslistBeanList) {
        super();
        this.mContext=context;
        // The list must not be null, because getItemCount calls size on it directly.
        this.dataBeanList=goodslistBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_list_content, null);
        return new OrderListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.textTile.setText(dataBeanList.get(position).getName());
        viewHolder.textProfile.setText(dataBeanList.get(position).getKey_name());
        // Price and quantity get a yuan sign and an x prefix, so a price of 12.5 and a num of 2
        // show as ￥12.5 and x2.
        viewHolder.textPrice.setText("￥"+dataBeanList.get(position).getPrice());
        viewHolder.textNumber.setText("x"+dataBeanList.get(position).getNum());

        // Thumb is a path relative to BaseApi.BaseUrl. When it is empty no load starts and the
        // image view is cleared of whatever it showed before.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getThumb())) {

            Picasso.with(mContext).load(BaseApi.BaseUrl + dataBeanList.get(position).getThumb()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }

        // position is captured as final, so the listener opens the detail for the position the row
        // had when it was bound. good_id goes as a string extra, so goods id 57 becomes "57".
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,GoodDetailActivity.class);
                intent.putExtra("good_id", String.valueOf(dataBeanList.get(position).getGoods_id()));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the view passed in.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_profile)
        TextView textProfile;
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
