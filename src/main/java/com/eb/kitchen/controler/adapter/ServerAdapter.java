/*
 * Lists service categories, each row showing the category name above a three-column grid of its
 * subcategories; tapping a subcategory opens ServiceManageActivity for it. setDataBeanList
 * replaces the category list and refreshes the view. For each row, onBindViewHolder builds a new
 * ServerGridAdapter, gives it that category's subcategories and a click listener, and attaches it
 * with a GridLayoutManager to the row's nested RecyclerView.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.server.ServiceManageActivity;
import com.eb.kitchen.model.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, so getItemCount returns zero before setDataBeanList runs. The setter stores
     * the caller's list itself rather than a copy.
     */
    List<ServiceBean.DataBean> dataBeanList = new ArrayList<>();
    OnClickItemListener onClickItemListener;

    public ServerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Notifies at once, so every visible row is rebound with the new categories.
     */
    public void setDataBeanList(List<ServiceBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType 1 inflates the title-only layout into a ViewHolderTile. Any other value gives
        // the list layout with its grid in a ViewHolderContent.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_server_list_tile, null);
            viewHolder = new ViewHolderTile(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_service_list, null);
            viewHolder = new ViewHolderContent(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Log.e("dataBeanList1",""+dataBeanList.size());
            ((ViewHolderContent) holder).textTileName.setText(dataBeanList.get(position).getName());

            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous category's subcategories or click handler.
            ServerGridAdapter serverGridAdapter = new ServerGridAdapter(mContext);
            serverGridAdapter.setOnClickItemListener(new ServerGridAdapter.OnClickItemListener() {
                @Override
                public void onClick(int index) {
                    // position is the outer row captured at bind time, and together with index it
                    // picks the subcategory. For example, row 2 and tile 4 read
                    // dataBeanList[2].getSubCategory()[4].
                    Log.e("dataBeanList2",index+"======="+dataBeanList.get(position).getSubCategory().size());
                    Intent intent = new Intent(mContext, ServiceManageActivity.class);
                    // index is the tapped grid position, used as an index into this row's
                    // subcategory list; the id goes to ServiceManageActivity as a String under
                    // "type_id".
                    intent.putExtra("type_id",String.valueOf( dataBeanList.get(position).getSubCategory().get(index).getId()));
                    mContext.startActivity(intent);

                }
            });
            // This call makes the grid adapter notify itself before it is attached to any view.
            serverGridAdapter.setSubCategoryBeanList(dataBeanList.get(position).getSubCategory());
            // Three columns filled row by row, so seven subcategories take three grid rows of 3, 3
            // and 1.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            ((ViewHolderContent) holder).myGridView.setLayoutManager(linearLayoutManager);
            ((ViewHolderContent) holder).myGridView.setAdapter(serverGridAdapter);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolderTile extends RecyclerView.ViewHolder {
        @Bind(R.id.text_tile_name)
        TextView textTileName;
        @Bind(R.id.text_more)
        TextView textMore;

        ViewHolderTile(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @Bind(R.id.text_tile_name)
        TextView textTileName;
        @Bind(R.id.text_more)
        TextView textMore;
        @Bind(R.id.grid_view)
        RecyclerView myGridView;

        ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickItemListener {
        void onClickMore(int position);

        void onClickGood(int key);
    }


}
