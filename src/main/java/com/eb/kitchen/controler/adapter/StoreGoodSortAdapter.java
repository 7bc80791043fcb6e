/*
 * Lists shop goods categories as tappable title rows in a RecyclerView. The category list comes in
 * through the constructor and is read directly on every bind and count. Tapping a title passes the
 * row position and the category id, as a string, to the registered ItemOnClickCallback.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.StoreSortBean;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by whatever the constructor receives, so a null argument would
     * make getItemCount fail.
     */
    List<StoreSortBean.DataBean> dataBeanList=new ArrayList<StoreSortBean.DataBean>();
    Context context;
    ItemOnClickCallback itemOnClickCallback;

    public StoreGoodSortAdapter(Context context, List<StoreSortBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the row's own layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_store_good_sort, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.textTile.setText(dataBeanList.get(position).getName());
        viewHolder.textTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at click time, and the id is turned into text with
                // String.valueOf. For example, an id of 12 is reported as "12". The callback must
                // be set before a tap.
                itemOnClickCallback.onViewClick_classify(position,String.valueOf(dataBeanList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_tile)
        TextView textTile;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickCallback {
        public void onViewClick_classify(int position,String classify);
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }
}
