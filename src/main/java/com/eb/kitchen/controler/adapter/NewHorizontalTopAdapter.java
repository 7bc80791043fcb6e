package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.utils.DisplayUtil;
import com.eb.kitchen.utils.ScreenManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a horizontal row of image tiles loaded from relative paths under BaseApi.BaseUrl. A tap on
 * a tile is passed to an optional ServerSlideItemOnclick callback with the tile's position. The
 * path list is held by reference and read on every bind and count query.
 */
public class NewHorizontalTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> mImageUrlTiles = new ArrayList<>();
    /**
     * Written by setIndex, which also rebinds every tile. onBindViewHolder does not read it.
     */
    int index = 0;
    Context mContext;
    ServerSlideItemOnclick serverSlideItemOnclick;

    // 构造器
    public NewHorizontalTopAdapter(Context context, List<String> mImageUrlTiles) {
        this.mContext = context;
        this.mImageUrlTiles = mImageUrlTiles;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged or another notify method afterwards.
     */
    public void setImageUrls(List<String> imageUrlTiles) {
        this.mImageUrlTiles = imageUrlTiles;
    }

    public void setItemOnclick(ServerSlideItemOnclick  serverSlideItemOnclick) {
        this.serverSlideItemOnclick = serverSlideItemOnclick;
    }


    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这是布局的RecycleView的子View ,ImageView
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_new_horizon_img_item, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means holders are never reused between
        // positions, so each tile is inflated once for each position.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // view 会显示 ImageView
        final ViewHolder holder = (ViewHolder) holder1;

        // The tile is a quarter of the screen width, reduced by DisplayUtil.dip2px(mContext, 20)
        // for the width and by DisplayUtil.dip2px(mContext, 5) for the height, so it is taller
        // than it is wide.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenManager.getScreenWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 20),
                ScreenManager.getScreenWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 5));

        holder.imgTile.setLayoutParams(layoutParams);

        // Only a null entry falls back to the launcher icon. An empty string is still passed to
        // Picasso as BaseUrl on its own.
        if (mImageUrlTiles.get(position) == null) {
            holder.imgTile.setImageResource(R.mipmap.ic_launcher);
        } else {
            Picasso.with(mContext).load(BaseApi.BaseUrl + mImageUrlTiles.get(position)).into(holder.imgTile);
        }
        holder.imgTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callers that register no callback (the review rows) ignore the tap.
                if (serverSlideItemOnclick != null) {
                    serverSlideItemOnclick.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mImageUrlTiles.size();
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter. Its field is filled by the
     * matching ViewBinder when ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_tile)
        ImageView imgTile;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * The receiver gets the adapter position captured when the tile was bound.
     */
    public interface ServerSlideItemOnclick{
        void onClick(int position);
    }

}
