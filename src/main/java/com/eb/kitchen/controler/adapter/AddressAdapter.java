/*
 * Shows a list of addresses in a RecyclerView, one row per entry, with name, phone, address and a
 * default checkbox. Each row's checkbox, delete button and edit area report the row position to a
 * single OnCheckItemListener. Choosing the default, deleting or editing is left to that listener.
 * The adapter only reads the list it was given and never changes it.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.AddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so the
     * caller's later edits show once the adapter is notified.
     */
    List<AddressListBean.DataBean> addressList = new ArrayList<>();

    Context mContext;

    OnCheckItemListener onCheckItemListener;

    public AddressAdapter(Context context, List<AddressListBean.DataBean> dataBeans) {
        mContext = context;
        addressList = dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without a parent, so layout parameters from the row's root are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ViewHolder instances come from onCreateViewHolder, which makes the cast hold.
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textName.setText(addressList.get(position).getFullname());
        viewHolder.textPhone.setText(addressList.get(position).getPhone());
        viewHolder.textAddress.setText(addressList.get(position).getAddress());
        // The old listener is removed first. A recycled row still carries the listener of its
        // previous position, and setChecked below would otherwise report a change the user never
        // made.
        viewHolder.checkbox.setOnCheckedChangeListener(null);
        // A status of 1 marks the default address, which is shown checked. Any other value shows
        // the row unchecked with a prompt to make it the default.
        if (addressList.get(position).getStatus() == 1) {
            viewHolder.checkbox.setChecked(true);
            viewHolder.checkbox.setText("默认地址");
        } else {
            viewHolder.checkbox.setChecked(false);
            viewHolder.checkbox.setText("设为默认");
        }
        // The listener captures the position from bind time. A row moved without being rebound
        // reports its old position.
        viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //默认地址
                onCheckItemListener.onCheckItem(position, isChecked);
            }
        });

        // Delete and edit report only the position; the listener looks up the entry itself.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckItemListener.onDeleteItem(position);
            }
        });
        viewHolder.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckItemListener.onEditItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.layout_edit)
        LinearLayout layoutEdit;
        @Bind(R.id.btnDelete)
        Button btnDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Single callback for all row actions; position indexes the list held by the adapter.
     */
    public interface OnCheckItemListener {
        void onCheckItem(int position, boolean isChecked);

        void onDeleteItem(int position);

        void onEditItem(int position);
    }


}
