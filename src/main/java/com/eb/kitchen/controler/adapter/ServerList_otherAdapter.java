/*
 * Shows a list of server entries in a RecyclerView, one row per list element, and opens a detail
 * screen when a row is tapped. The constructor keeps the caller's list reference itself. Changes
 * the owner later makes to that list show up only after it calls one of the adapter's notify
 * methods. Each row's views live in ViewHolder, whose fields are filled through ButterKnife.
 * onBindViewHolder fills those views from the element at the row's position and attaches the tap
 * handler.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.server.server_details_Activity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.Server_other_list_Data_bean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ServerList_otherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows to show. The constructor replaces the initial empty list with the caller's
     * list, and both getItemCount and onBindViewHolder read from it.
     */
    List<Server_other_list_Data_bean.DataBean.ListBean> server_other_list_dataBeans = new ArrayList<>();
    ItemOnClickCallback itemOnClickCallback;
    Context context;

    /**
     * Both the context and the list are kept as given. The context is used for inflating rows,
     * loading images and starting the detail activity.
     */
    public ServerList_otherAdapter(Context context, List<Server_other_list_Data_bean.DataBean.ListBean> server_other_list_dataBeans) {
        this.context = context;
        this.server_other_list_dataBeans = server_other_list_dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_store_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Each field is read from the list element at this row's position, so the list must have
        // an element for every index below getItemCount.
        viewHolder.textTile.setText(server_other_list_dataBeans.get(position).getName());
        // The price is shown with a currency sign in front of it. The end time goes into the
        // number field unchanged.
        viewHolder.textPrice.setText("￥"+server_other_list_dataBeans.get(position).getPrice());
        viewHolder.textNumber.setText(server_other_list_dataBeans.get(position).getEnd_time());
        // No image request is made when the thumbnail path is null or empty; the image is
        // cleared instead, so a recycled row shows no other entry's thumbnail.
        if (!TextUtils.isEmpty(server_other_list_dataBeans.get(position).getThumb())) {
            Picasso.with(context).load(BaseApi.BaseUrl + server_other_list_dataBeans.get(position).getThumb()).into(viewHolder.imgTile);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }

        // The click listener is set on the whole row container, and a new listener replaces the
        // old one every time the row is bound.
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail activity receives the entry id as a string extra under "server_id".
                // String.valueOf turns whatever getId returns into its text form.
                Intent intent = new Intent(context,server_details_Activity.class);
                intent.putExtra(
                        "server_id",String.valueOf( server_other_list_dataBeans.get(position).getId() ));
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count is the size of the list, so an empty list shows no rows.
        return server_other_list_dataBeans.size();
    }


    /**
     * Holds the row's views. The constructor fills the annotated fields by calling
     * ButterKnife.bind on the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives a row position and an entry id. The adapter stores the instance passed to
     * setItemOnClickCallback in itemOnClickCallback.
     */
    public interface ItemOnClickCallback {
        void onViewClick(int position,String id);

    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

}
