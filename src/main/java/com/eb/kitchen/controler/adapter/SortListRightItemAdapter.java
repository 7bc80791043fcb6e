/*
 * Fills one section's grid with sub-category cells, each a square sized from the screen width and
 * showing a name and a logo. Data arrives through setDataBeanList, which redraws the grid; before
 * that the empty initial list gives zero cells. A tap reports the cell position to
 * OnClickItemListener, which must be set before any cell is tapped because the handler calls it
 * without a check.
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
import com.eb.kitchen.model.bean.SortRightBean;
import com.eb.kitchen.utils.DisplayUtil;
import com.eb.kitchen.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SortListRightItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setDataBeanList is called.
     */
    List<SortRightBean.DataBean.SubCategoryBean> dataBeanList = new ArrayList<>();
    OnClickItemListener onClickItemListener;
    Context mContext;

    public SortListRightItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list by reference and redraws every cell.
     */
    public void setDataBeanList(List<SortRightBean.DataBean.SubCategoryBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_right_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Square cell: half of the width left beside the 100dp column, minus the margins
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewUtils.getScreenWidth(mContext) - DisplayUtil.dip2px(mContext, 100.0F)) / 2 - 20, (ViewUtils.getScreenWidth(mContext) - DisplayUtil.dip2px(mContext, 100.0F)) / 2 - 20);
        // The margins are raw pixels, 10 on each side, which the -20 above makes room for: on a
        // 1080 px screen where 100dp is 300 px, each cell is (1080 - 300) / 2 - 20 = 370 px, and
        // two cells plus margins take 2 × 390 = 780 px, the width left.
        layoutParams.setMargins(10, 10, 10, 10);
        viewHolder.layoutAll.setLayoutParams(layoutParams);
        viewHolder.textName.setText(dataBeanList.get(position).getName());
        // Cells whose logo is null or empty load no image and clear the view, so a recycled cell
        // shows no earlier logo.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getLogo())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + dataBeanList.get(position).getLogo()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }
        // A new listener on every bind reports this cell's position within the section.
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClickGood(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count comes from the list set last by setDataBeanList.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.layout_all)
        LinearLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of the tapped cell within this grid.
     */
    public interface OnClickItemListener {
        void onClickGood(int position);
    }
}
