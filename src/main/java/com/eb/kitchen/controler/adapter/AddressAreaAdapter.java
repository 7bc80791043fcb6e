/*
 * Adapter for a list of region names: each row shows one region's name, read straight from the
 * list the caller passed in. The list is held by reference, so the caller changes it and then
 * calls notifyDataSetChanged to refresh the rows.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.AddressAreaBean;

import java.util.List;

/**
 * 省、市、区名称列表。列表由调用者原地刷新。
 */
public class AddressAreaAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Assigned, not copied; getCount and getView read it on every layout pass.
     */
    List<AddressAreaBean.DataBean.RegionsBean> mList;

    public AddressAreaAdapter(Context context, List<AddressAreaBean.DataBean.RegionsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; only the name text is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_area, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position).getName());
        return convertView;
    }
}
