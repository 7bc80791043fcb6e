/*
 * Shows a list of evaluations, each row with the author's name and avatar, the comment text, the
 * set meal name, and a horizontal strip of attached pictures. Data arrives through
 * setEvaluation_List_bean after construction, and the list stays empty until then. For each row,
 * onBindViewHolder copies the picture URLs into a new list. It builds a fresh horizontal layout
 * manager and a NewHorizontalTopAdapter over that list. The strip is hidden when a row has no
 * pictures.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.Evaluation_List_bean;
import com.eb.kitchen.utils.DisplayUtil;
import com.eb.kitchen.utils.ScreenManager;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Evaluation_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Null until setEvaluation_List_bean is called; getItemCount treats that as zero rows.
     */
    List<Evaluation_List_bean.DataBean> mListBean = null;
    ItemOnClickCallback itemOnClickCallback;

    public Evaluation_ListAdapter(Context context) {
        mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        RoundImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.recyclerview)
        RecyclerView recyclerview;
        @Bind(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_all_evaluate_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // listBean is final because the position is also captured as final for use in callbacks.
        final Evaluation_List_bean.DataBean listBean = mListBean.get(position);
        String username = listBean.getUsername();
        viewHolder.textTile.setText(username);
        // An empty avatar path skips the Picasso load and clears the avatar a reused row still
        // shows. Non-empty paths are relative to BaseApi.BaseUrl.
        if (!TextUtils.isEmpty(listBean.getAvatars())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + listBean.getAvatars()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }
        viewHolder.tvContent.setText(listBean.getContent());
        viewHolder.tvType.setText(listBean.getSet_meal());
        // Stays null when the row has no pictures, since only the branch that fills it uses it.
        List<String> mImageUrlTiles = null;
        // getPictures is called without a null check, so every entry must carry a picture list,
        // empty if there are none.
        if (listBean.getPictures().size() > 0) {
            // A reused row may have had its strip hidden for a comment without pictures.
            viewHolder.recyclerview.setVisibility(View.VISIBLE);
            mImageUrlTiles = new ArrayList<>();
            // Copies only each picture's URL string, which is all the inner adapter receives.
            for (int i = 0; i < listBean.getPictures().size(); i++) {
                mImageUrlTiles.add(listBean.getPictures().get(i).getUrl());
            }
            // A new layout manager is created on every bind, because a RecyclerView can hold only
            // one and a recycled row must not reuse another row's state.
            LinearLayoutManager ListViewManager = new LinearLayoutManager(mContext);
            ListViewManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recyclerview.setLayoutManager(ListViewManager);

            // The strip takes the full screen width and a height of a quarter of that width plus 1
            // dp. On a 1080 px wide screen that is 270 px plus dip2px(1).
            viewHolder.recyclerview.setLayoutParams(new LinearLayout.LayoutParams(ScreenManager.getScreenWidth(mContext), ScreenManager.getScreenWidth(mContext) / 4 + DisplayUtil.dip2px(mContext, 1)));
            // A new inner adapter per bind replaces whatever pictures the recycled row showed
            // before.
            NewHorizontalTopAdapter newHorizontalTopAdapter = new NewHorizontalTopAdapter(mContext, mImageUrlTiles);
            viewHolder.recyclerview.setAdapter(newHorizontalTopAdapter);
        } else {
            // GONE removes the strip from layout entirely, so rows without pictures take no space
            // for it.
            viewHolder.recyclerview.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mListBean != null ? mListBean.size() : 0;
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    public interface ItemOnClickCallback {
        void onViewClick(int position, String id);
    }

    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView; the caller must
     * do so for the rows to appear.
     */
    public void setEvaluation_List_bean(List<Evaluation_List_bean.DataBean> evaluation_list_bean) {
        mListBean = evaluation_list_bean;
    }
}
