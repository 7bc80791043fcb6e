/*
 * Shows search results as rows with a thumbnail, name, price and sales count. The result list is
 * supplied through setSearch_bean and the tap callback through setItemOnClickCallback. Both are
 * plain fields, read at bind time and at click time.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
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
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.Search_bean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists search results. Tapping a row reports its position and id to the ItemOnClickCallback.
 */
public class SearchServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Stays null until setSearch_bean is called; until then getItemCount reports zero rows, so no
     * bind reads it.
     */
    List<Search_bean.DataBean.ListBean> mListBean;
    ItemOnClickCallback itemOnClickCallback;

    public interface ItemOnClickCallback {
        void onViewClick(int position, String id);
    }

    public SearchServiceAdapter(Context context) {
        super();
        mContext=context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_search_service,null);
        return new SearchServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder=(ViewHolder)holder;
        final Search_bean.DataBean.ListBean listBean = mListBean.get(position);

        viewHolder.textTile.setText(listBean.getName());
        viewHolder.textPrice.setText(listBean.getPrice());
        // A sales volume of 25 shows as 25 followed by the paid-buyers suffix.
        viewHolder.textNumber.setText(listBean.getSales_volume()+"人已付款");
        // The thumb path is appended to BaseApi.BaseUrl and loaded straight into the row's image
        // view.
        Picasso.with(mContext).load(BaseApi.BaseUrl+listBean.getThumb()).into(viewHolder.imgTile);


        // The callback must be set before a row is tapped, because onViewClick is called on the
        // field directly. The id is passed as a string, so 103 becomes "103".
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen that opens depends on the search type, which the callback knows.
                itemOnClickCallback.onViewClick(position, String.valueOf(listBean.getId()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mListBean != null ? mListBean.size() : 0;
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    /**
     * Only stores the reference; the caller must notify the adapter before a new list appears.
     */
    public void setSearch_bean(List<Search_bean.DataBean.ListBean> mListBean) {
        this.mListBean = mListBean;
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
