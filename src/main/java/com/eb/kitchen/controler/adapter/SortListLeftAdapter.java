/*
 * Fills the left category column, one row per DataBean with its name and logo. The selected row's
 * background comes from a parallel list of IsCheckedBean flags. Both lists come from the
 * constructor and are held by reference. isSelceted needs at least as many entries as
 * dataBeanList, because onBindViewHolder reads it at the same position. A tap passes the position
 * to OnClickItemListener.onItem; the adapter changes no flag itself, so the highlight moves only
 * when isSelceted is changed and the adapter is notified.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.eb.kitchen.model.bean.IsCheckedBean;
import com.eb.kitchen.model.bean.SortLeftBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SortListLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SortLeftBean.DataBean> dataBeanList = new ArrayList<>();
    OnClickItemListener onClickItemListener;
    Context mContext;
    /**
     * Parallel to dataBeanList: entry i holds the checked state of row i.
     */
    List<IsCheckedBean> isSelceted = new ArrayList<>();

    public SortListLeftAdapter(Context mContext, List<SortLeftBean.DataBean> dataBeanList, List<IsCheckedBean> isSelceted) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.isSelceted = isSelceted;
    }

    /**
     * The click handler calls this listener without a null check, so it must be set before any row
     * is tapped.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever viewType is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_list_left, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textTile.setText(dataBeanList.get(position).getName());
        // Rows whose logo is null or empty load no image and clear the view, so a recycled row
        // shows no earlier logo.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getLogo())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + dataBeanList.get(position).getLogo()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }
        // The background is set in both branches so a recycled row never keeps the last row's
        // highlight; with flags [false, true, false], row 1 is light grey (#f1f1f1) and rows 0 and
        // 2 are white.
        if (isSelceted.get(position).isChecked()) {
            viewHolder.layoutAll.setBackgroundColor(Color.parseColor("#f1f1f1"));
        } else {
            viewHolder.layoutAll.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // A new listener on every bind reports the position this row is bound to.
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only dataBeanList sets the count; the size of isSelceted is not checked here.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_left)
        View viewLeft;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.layout_all)
        LinearLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickItemListener {
        void onItem(int position);
    }
}
