/*
 * Fills the right-hand column, one section per SortRightBean.DataBean, showing its name above a
 * nested two-column grid of its sub-categories. A SortListRightItemAdapter serves that grid. A tap
 * in the grid is passed outward through onClickGood with both the section position and the cell
 * index. The section list comes from the constructor and is held by reference.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.SortRightBean;

import java.util.ArrayList;
import java.util.List;

public class SortListRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SortRightBean.DataBean> dataBeanList = new ArrayList<>();
    OnClickItemListener onClickItemListener;
    Context mContext;

    public SortListRightAdapter(Context mContext, List<SortRightBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    /**
     * The nested click handler calls this listener without a check, so it must be set before any
     * grid cell is tapped.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_list_right, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textTile.setText(dataBeanList.get(position).getName());
        // A new child adapter and layout manager are built on every bind, so a recycled row's grid
        // always shows this section's sub-categories, at the cost of rebuilding the grid each
        // time.
        SortListRightItemAdapter sortListRightItemAdapter = new SortListRightItemAdapter(mContext);
        sortListRightItemAdapter.setOnClickItemListener(new SortListRightItemAdapter.OnClickItemListener() {
            @Override
            public void onClickGood(int index) {
                // Pairs the outer position captured at bind time with the inner cell index; the
                // third cell of the second section reports (1, 2).
                onClickItemListener.onClickGood(position, index);
            }
        });
        // The sub-category list is passed by reference; setDataBeanList notifies the child adapter
        // before any RecyclerView holds it.
        sortListRightItemAdapter.setDataBeanList(dataBeanList.get(position).getSubCategory());
        // Two spans lay the cells out two per line; the vertical orientation set next is also
        // GridLayoutManager's default.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.gridView.setLayoutManager(linearLayoutManager);
        viewHolder.gridView.setAdapter(sortListRightItemAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per section; the sub-category counts only affect each nested grid.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.grid_view)
        RecyclerView gridView;
        @Bind(R.id.layout_all)
        LinearLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the section position and the cell index within that section's grid.
     */
    public interface OnClickItemListener {
        void onClickGood(int position, int index);
    }
}
