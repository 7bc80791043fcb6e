/*
 * Shows a list of service items, each row having a thumbnail, name, price, a fixed label and a
 * delete button. The data arrives through setServer_List_bean, which only stores the list
 * reference, so the owner must notify the adapter for new data to be drawn. Until a list is set,
 * the adapter reports zero rows. A delete tap passes the row's position and the item's id to the
 * callback given to setItemOnClickCallback.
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
import com.eb.kitchen.model.bean.Server_List_bean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Server_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setServer_List_bean is called. getItemCount checks for that case, so no row is
     * bound before the list is set.
     */
    List<Server_List_bean.DataBean.ListBean> mListBean;
    Context mContext;
    ItemOnClickCallback itemOnClickCallback;

    public Server_ListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_collect_shop_service_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The element is read once and captured as final, so the delete listener reports the id of
        // the item bound into this row.
        final Server_List_bean.DataBean.ListBean listBean = mListBean.get(position);
        viewHolder.textTile.setText(listBean.getName());
        viewHolder.textPrice.setText(listBean.getPrice());
        // The number field gets the same fixed label text on every row, rather than a value taken
        // from the item.
        viewHolder.textNumber.setText("人已付款");
        // The image URL is BaseApi.BaseUrl followed directly by the item's thumb path, with no
        // separator added between them.
        Picasso.with(mContext).load(BaseApi.BaseUrl + listBean.getThumb()).into(viewHolder.imgTile);
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called directly, so setItemOnClickCallback must have been given
                // a callback before the first delete tap.
                itemOnClickCallback.onViewClick(position, listBean.getId());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, giving zero rows instead of reading from
        // null.
        return mListBean != null ? mListBean.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.btnDelete)
        Button btnDelete;
        @Bind(R.id.text_number)
        TextView textNumber;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickCallback {
        void onViewClick(int position, String id);
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    /**
     * Stores the list reference without copying it and without calling notify, so the caller
     * triggers the redraw.
     */
    public void setServer_List_bean(List<Server_List_bean.DataBean.ListBean> mListBean) {
        this.mListBean = mListBean;

    }
}
