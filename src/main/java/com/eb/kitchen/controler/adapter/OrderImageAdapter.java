/*
 * Shows a list of image strings as square tiles sized from the screen width and filled in by
 * Picasso; an empty entry leaves its tile blank.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> imageBeans=new ArrayList<>();
    Context mContext;
    public OrderImageAdapter(Context mContext, List<String> imageBeans) {
        this.mContext=mContext;
        this.imageBeans=imageBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_image_grid, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder= (ViewHolder) holder;


        // Each side is a quarter of (screen width - 100) by integer division, so a width of 1080
        // gives 245 by 245. The params are set on every bind, so reused tiles take the same size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ViewUtils.getScreenWidth(mContext)-100)/4,(ViewUtils.getScreenWidth(mContext)-100)/4);
        viewHolder.imgTile.setLayoutParams(params);
        // Strings are loaded as given, without the BaseApi.BaseUrl prefix that OrderGoodAdapter
        // adds. An empty or null entry cancels any pending load on the reused view and clears it,
        // so the previous image does not linger.
        if (!TextUtils.isEmpty(imageBeans.get(position))){
            Picasso.with(mContext).load(imageBeans.get(position)).into(viewHolder.imgTile);

        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public int getItemCount() {
        return imageBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
