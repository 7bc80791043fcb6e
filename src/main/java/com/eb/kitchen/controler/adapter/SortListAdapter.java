/*
 * Lists ResultBean items, each row showing name, price, formatted creation time and thumbnail.
 * Tapping a row starts GoodDetailActivity with the item's id as a String extra under "good_id".
 * The list comes from the constructor and is held by reference. The adapter never replaces the
 * list, so callers change its contents and then notify the adapter.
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
import com.eb.kitchen.model.bean.SortListBean;
import com.eb.kitchen.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty initializer is overwritten in the constructor, so this field ends up pointing at
     * the caller's list.
     */
    List<SortListBean.DataBean.ResultBean> mListBeans = new ArrayList<>();

    Context mContext;

    ItemOnClickCallback itemOnClickCallback;

    public SortListAdapter(Context mContext, List<SortListBean.DataBean.ResultBean> mListBeans) {
        this.mContext = mContext;
        this.mListBeans = mListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever viewType is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_service, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.textTile.setText(mListBeans.get(position).getName());
        viewHolder.textPrice.setText(mListBeans.get(position).getPrice());
        // create_time is turned into a String with String.valueOf before DateUtils.DateFormating
        // formats it, and the text_number view shows the formatted date.
        viewHolder.textNumber.setText(DateUtils.DateFormating(String.valueOf(mListBeans.get(position).getCreate_time())));
        // The thumbnail path is appended to BaseApi.BaseUrl to form the full image URL.
        Picasso.with(mContext).load(BaseApi.BaseUrl+mListBeans.get(position).getThumb()).into(viewHolder.imgTile);
        // A new listener is set on every bind, so a recycled row opens the item now bound to it.
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from mContext with no FLAG_ACTIVITY_NEW_TASK, so
                // mContext has to be an Activity.
                Intent intent=new Intent(mContext, GoodDetailActivity.class);
                // String.valueOf makes the extra a String whatever type getId returns, so the
                // receiving side must read it with getStringExtra.
                intent.putExtra("good_id",String.valueOf(mListBeans.get(position).getId()));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so it follows any change the caller
        // makes to that list.
        return mListBeans.size();
    }

    /**
     * ButterKnife.bind fills the five annotated fields in the constructor, before any bind call
     * reads them.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ItemOnClickCallback {
        void onViewClick(int position);
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }
}
