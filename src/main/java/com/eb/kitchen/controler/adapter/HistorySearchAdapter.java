/*
 * Adapter for search history: each row shows one stored keyword and a delete control, and a tap on
 * that control is reported through ItemOnClickCallback.delete_OnClick with the row position. The
 * caller owns the keyword list and must refresh the adapter after changing it.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.kitchen.R;

import java.util.List;

/**
 * 搜索历史：每行一个关键字和删除按钮。行的点击由ListView的setOnItemClickListener处理。
 */
public class HistorySearchAdapter extends BaseAdapter {
    Context mContext;
    List<String> mList;
    /**
     * Set through setItemOnClickCallback before the list is shown, since a delete tap calls it
     * directly.
     */
    ItemOnClickCallback itemOnClickCallback;

    public HistorySearchAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position));
        // A new listener is attached on each bind, so a recycled row reports its current position
        // rather than the one it was first inflated for.
        convertView.findViewById(R.id.text_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickCallback.delete_OnClick(position);
            }
        });
        return convertView;
    }

    public interface ItemOnClickCallback {
        void onClick(int position);

        void delete_OnClick(int position);
    }
}
