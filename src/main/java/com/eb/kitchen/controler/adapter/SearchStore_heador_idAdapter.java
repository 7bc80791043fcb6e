/*
 * Shows goods from a store search as RecyclerView rows, each with a thumbnail, name, price and
 * paid count, and opens the goods detail screen when a row is tapped. The list comes in through
 * setSearch_bean and is then read by getItemCount and onBindViewHolder. The nested ViewHolder
 * holds each row's views, and ButterKnife fills them when the holder is constructed.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.eb.kitchen.model.bean.SearchStore_head_bean;
import com.squareup.picasso.Picasso;

import java.util.List;

//商品
public class SearchStore_heador_idAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext ;
    ItemOnClickCallback itemOnClickCallback ;

    /**
     * Null until setSearch_bean is called. getItemCount counts null as zero rows, so no row is
     * bound before a list is set.
     */
    List<SearchStore_head_bean.DataBean.GoodslistBean> mListBean = null;
    public  SearchStore_heador_idAdapter(Context c){
        mContext = c ;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_service,null);
        SearchStore_heador_idAdapter.ViewHolder viewHolder = new SearchStore_heador_idAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder  = (ViewHolder)holder;
        // position indexes straight into mListBean, so the list must not shrink without the
        // adapter being told.
        final SearchStore_head_bean.DataBean.GoodslistBean listBean = mListBean.get(position);
        viewHolder.textTile.setText(listBean.getName());
        viewHolder.textPrice.setText(listBean.getPrice());
        // Sales volume is followed by a fixed suffix meaning "people have paid", so 35 shows as
        // "35人已付款".
        viewHolder.textNumber.setText(listBean.getSales_volume()+"人已付款");
        // The thumb path is appended to BaseApi.BaseUrl as is, with no separator added, and the
        // image is loaded into the row.
        Picasso.with(mContext).load(BaseApi.BaseUrl+listBean.getThumb()).into(viewHolder.imgTile);
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(mContext, GoodDetailActivity.class);
                // The goods id goes to GoodDetailActivity as a String under "good_id". It is read
                // from the bean captured when this row was bound.
                intent.putExtra("good_id",String.valueOf(listBean.getId()));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBean!=null?mListBean.size():0;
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
    public interface ItemOnClickCallback {
        void onViewClick(int position , String id);
    }
    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    /**
     * Only swaps the list reference and notifies nothing, so rows show the new list after the
     * adapter is next notified.
     */
    public void setSearch_bean(List<SearchStore_head_bean.DataBean.GoodslistBean> list) {
        mListBean = list;
    }
}
