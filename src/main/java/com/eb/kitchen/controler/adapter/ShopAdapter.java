/*
 * Shows a cart grouped by shop. Each outer row is one shop, showing its name, a shop check box and
 * a nested RecyclerView that lists that shop's goods through ShopListAdapter. Three parallel lists
 * from the caller carry the state: shopListBean holds the goods of each shop, isCheckeds holds one
 * check flag per shop, and gIsCheckeds holds one flag per good in each shop. All three must keep
 * matching indices and sizes. Actions in the inner list reach the OnItemClickListener with the
 * shop index added, so the owner can update flags and totals.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.IsCheckedBean;
import com.eb.kitchen.model.bean.ShopListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int TYPE_TILE = 1;
    int TYPE_CONTENT = 2;

    Context mContext;
    /**
     * The outer index is the shop and the inner index is the good within that shop. The
     * constructor replaces this empty list with the caller's list.
     */
    List<List<ShopListBean.DataBean>> shopListBean = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    boolean isEdited;
    List<IsCheckedBean> isCheckeds = new ArrayList<>();
    /**
     * Per-good check flags, grouped by shop in the same order as shopListBean. Each group is
     * handed to the inner adapter of the matching shop.
     */
    List<List<IsCheckedBean>> gIsCheckeds = new ArrayList<>();

    public ShopAdapter(Context context, List<List<ShopListBean.DataBean>> shopListBean, List<IsCheckedBean> isCheckeds, List<List<IsCheckedBean>> gIsCheckeds) {
        this.mContext = context;
        this.shopListBean = shopListBean;
        this.isCheckeds = isCheckeds;
        this.gIsCheckeds = gIsCheckeds;
    }

    /**
     * Stores the flag and redraws every shop row.
     */
    public void setEdited(boolean edited) {
        isEdited = edited;
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view;
        // Every shop row uses the same layout, whatever viewType is passed in.
        view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).textStoreName.setText(shopListBean.get(position).get(0).getShop_name());
        // A new inner adapter is built on every bind and shares this shop's goods list and flag
        // list. The flag changes made by the shop check box are therefore seen by the inner rows
        // once they are notified.
        final ShopListAdapter shopListAdapter = new ShopListAdapter(mContext, shopListBean.get(position), gIsCheckeds.get(position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ViewHolder) holder).recyclerview.setLayoutManager(linearLayoutManager);
        ((ViewHolder) holder).recyclerview.setAdapter(shopListAdapter);
        ((ViewHolder) holder).checkbox.setOnCheckedChangeListener(null);
        ((ViewHolder) holder).checkbox.setChecked(isCheckeds.get(position).isChecked());
        ((ViewHolder) holder).checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking a shop sets the flag of every good in that shop. For
                // example, a shop with 3 goods gets flags 0, 1 and 2 set to the new state. The
                // loop bound is the size of the goods list, so the flag group must be at least
                // that long.
                for (int j = 0; j < shopListBean.get(position).size(); j++) {
                    gIsCheckeds.get(position).get(j).setChecked(isChecked);
                }
                // The owner is told about the shop's new state before the inner list redraws with
                // the updated flags. This listener must have been set before the user taps
                // anything.
                onItemClickListener.onChecked(position, isChecked);
                shopListAdapter.notifyDataSetChanged();
            }
        });
        shopListAdapter.setOnItemClickItemListener(new ShopListAdapter.OnItemClickItemListener() {

            @Override
            public void onClickItem(int index, boolean isCheck) {
                // Inner events carry only the good's index, and the captured shop position is
                // added here so the owner can find the good in the nested lists.
                onItemClickListener.onItemChecked(position, index, isCheck);
            }

            @Override
            public void onClickAdd(int index) {
                // isAdd is 1 for an add and 0 for a cut. The good is identified by the shop
                // position and the good's index.
                onItemClickListener.onAddOrCut(position, index, 1);
            }

            @Override
            public void onClickCut(int index) {
                onItemClickListener.onAddOrCut(position, index, 0);

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one outer row per shop group.
        return shopListBean.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_store_name)
        TextView textStoreName;
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.recyclerview)
        RecyclerView recyclerview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every callback gets the shop index as its first argument. The item callbacks also get the
     * good's index within that shop.
     */
    public interface OnItemClickListener {
        void onClicked(int groudPosition, int childPosition);//为每个item中的控件设置点击监听事件

        void onItemChecked(int groudPosition, int childPosition, boolean isCheck);//CheckBox的选中监听事件

        void onChecked(int position, boolean isCheck);//商店的CheckBox的选中监听事件

        void onAddOrCut(int position, int childPosition, int isAdd);//商品数量的加减

    }
}
