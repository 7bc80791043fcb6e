/*
 * Fills a grid of subcategory tiles, each with a name and a logo, and passes a tap on a tile to an
 * OnClickItemListener as that tile's position. ServerAdapter creates one of these for each
 * category row, sets the listener and the list, then attaches it to the row's nested RecyclerView.
 * subCategoryBeanList feeds both getItemCount and onBindViewHolder.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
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
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.ServiceBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ServerGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Empty until setSubCategoryBeanList runs, so the grid shows zero tiles. The setter stores the
     * given list itself.
     */
    List<ServiceBean.DataBean.SubCategoryBean> subCategoryBeanList = new ArrayList<>();
    OnClickItemListener onClickItemListener;

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public ServerGridAdapter(Context context) {
        mContext = context;
    }

    public void setSubCategoryBeanList(List<ServiceBean.DataBean.SubCategoryBean> subCategoryBeanList) {
        this.subCategoryBeanList = subCategoryBeanList;
        // Refreshes every tile, since the whole list may differ.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_server_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).textName.setText(subCategoryBeanList.get(position).getName());
        // An empty or null logo skips the image load and clears the tile, so a recycled tile
        // shows no earlier logo; otherwise the logo path is appended to BaseApi.BaseUrl.
        if (!TextUtils.isEmpty(subCategoryBeanList.get(position).getLogo())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + subCategoryBeanList.get(position).getLogo()).into(((ViewHolder) holder).imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(((ViewHolder) holder).imgTile);
            ((ViewHolder) holder).imgTile.setImageDrawable(null);
        }
        ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed is the one captured when this tile was bound. The listener
                // field is read at click time, so the listener set most recently is the one
                // called.
                onClickItemListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.layout_all)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }


}
