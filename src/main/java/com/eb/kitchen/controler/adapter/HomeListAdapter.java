/*
 * Builds the home screen as a list of sections, each with a heading and a two-column grid of
 * goods. Every row creates its own GoodsAdapter over the section's getPreferential list. The
 * section's getId picks the heading text.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.HomeTileBean;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<HomeTileBean> goodBeanList = new ArrayList<>();
    /**
     * Stored through setOnClickItemListener; nothing else in this class calls it.
     */
    OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public HomeListAdapter(Context mContext, List<HomeTileBean> goodBeanList) {
        this.mContext = mContext;
        this.goodBeanList = goodBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_list, null);
        ViewHolderContent viewHolderContent = new ViewHolderContent(view);
        return viewHolderContent;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only ids 1 to 4 have a heading. For any other id the TextView is left as it was, which
        // on a recycled row is the previous section's text.
        switch (goodBeanList.get(position).getId()) {
            case 1:
                ((ViewHolderContent) holder).textTile.setText("优惠商品");
                break;
            case 2:
                ((ViewHolderContent) holder).textTile.setText("畅销商品");
                break;
            case 3:
                ((ViewHolderContent) holder).textTile.setText("特价商品");
                break;
            case 4:
                ((ViewHolderContent) holder).textTile.setText("新品上架");
                break;
        }

        // A fresh GoodsAdapter and GridLayoutManager are built on each bind, so rebinding a row
        // replaces its inner grid entirely instead of updating it.
        GoodsAdapter goodsAdapter//放进去
                = new GoodsAdapter(mContext, goodBeanList.get(position).getPreferential());
        // Two spans per row, so goods are laid out in pairs. With 5 goods the grid has three rows
        // and the last row holds one cell.
        GridLayoutManager linearLayoutManager
                = new GridLayoutManager(mContext, 2);

        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        ((ViewHolderContent) holder).myGridView.setLayoutManager(linearLayoutManager);
        ((ViewHolderContent) holder).myGridView.setAdapter(goodsAdapter);

    }

    @Override
    public int getItemCount() {
        return goodBeanList.size();
    }

    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @Bind(R.id.grid_view)
        RecyclerView myGridView;
        @Bind(R.id.text_tile)
        TextView textTile;

        ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback with no arguments, registered through setOnClickItemListener.
     */
    public interface OnClickItemListener {
        void onClickGood();
    }
}
