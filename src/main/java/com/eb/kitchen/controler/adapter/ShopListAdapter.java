/*
 * Lists the goods of one shop in a cart, one row per good, with a check box, thumbnail, name,
 * profile, price and a quantity with cut and add controls. It shares the goods list and the
 * per-good flag list with its caller and reads the check state from the flags whenever a row is
 * bound. Taps do not change the goods data or the flags here. They go to the
 * OnItemClickItemListener with the row position, and ShopAdapter forwards them with the shop
 * index. The cut and add handlers change only the quantity text on screen.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.IsCheckedBean;
import com.eb.kitchen.model.bean.ShopListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list. Indices match those of
     * isCheckedBeen.
     */
    List<ShopListBean.DataBean> dataBeanList = new ArrayList<>();
    OnItemClickItemListener onItemClickItemListener;
    boolean isEdited;
    /**
     * One check flag per good, at the same index as the good in dataBeanList. The list is shared
     * with the caller, so the caller's changes show up on the next bind.
     */
    List<IsCheckedBean> isCheckedBeen = new ArrayList<>();

    public ShopListAdapter(Context context, List<ShopListBean.DataBean> dataBeans, List<IsCheckedBean> isCheckedBeen) {
        this.mContext = context;
        this.dataBeanList = dataBeans;
        this.isCheckedBeen = isCheckedBeen;
    }

    /**
     * Stores the flag and redraws all rows.
     */
    public void setEdited(boolean edited) {
        isEdited = edited;
        notifyDataSetChanged();
    }

    public void setOnItemClickItemListener(OnItemClickItemListener onItemClickItemListener) {
        this.onItemClickItemListener = onItemClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list_content, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textTile.setText(dataBeanList.get(position).getName());
        viewHolder.textProfile.setText(dataBeanList.get(position).getKey_name());
        // The price is shown with a currency sign in front of it.
        viewHolder.textPrice.setText("￥" + dataBeanList.get(position).getPrice());
        // The quantity is shown as decimal text, and the cut and add handlers later parse this
        // text back into a number.
        viewHolder.textNumber.setText(String.valueOf(dataBeanList.get(position).getNum()));
        // An empty or null thumb path cancels any pending load and clears the image, so a recycled
        // row does not keep the thumbnail of another good.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getThumb())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + dataBeanList.get(position).getThumb()).into(viewHolder.imgTile);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.imgTile);
            viewHolder.imgTile.setImageDrawable(null);
        }

        // The listener is detached before setChecked, so restoring this row's stored state does
        // not report a change for the row the holder showed before.
        viewHolder.imgCheck.setOnCheckedChangeListener(null);
        // isCheckedBeen must have a flag at every position that getItemCount reports.
        viewHolder.imgCheck.setChecked(isCheckedBeen.get(position).isChecked());

        viewHolder.imgCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the listener is told about the new state. The stored flag is left for the
                // receiver to update.
                onItemClickItemListener.onClickItem(position, isChecked);
            }
        });
        viewHolder.btn_cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1. At 2, a cut shows 1 and reports the cut. At 1,
                // nothing changes and nothing is reported.
                if (Integer.parseInt(viewHolder.textNumber.getText().toString()) > 1) {
                    viewHolder.textNumber.setText(String.valueOf(Integer.parseInt(viewHolder.textNumber.getText().toString()) - 1));
                    onItemClickItemListener.onClickCut(position);
                }

            }
        });
        viewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add has no upper limit. The listener is told first, and then the displayed count
                // goes up by one, so 3 becomes 4.
                onItemClickItemListener.onClickAdd(position);
                viewHolder.textNumber.setText(String.valueOf(Integer.parseInt(viewHolder.textNumber.getText().toString()) + 1));

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per good in this shop.
        return dataBeanList.size();
    }


    /**
     * Each callback receives the row's position within this shop's goods list.
     */
    public interface OnItemClickItemListener {
        void onClickItem(int postion, boolean isChecked);

        void onClickAdd(int postion);

        void onClickCut(int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_check)
        CheckBox imgCheck;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.text_profile)
        TextView textProfile;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.btn_cut)
        TextView btn_cut;
        @Bind(R.id.btn_add)
        TextView btn_add;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
