/*
 * RecyclerView adapter for the bank card list that reports zero items, so onBindViewHolder is
 * never reached and the list stays empty.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 银行卡列表。还没有获取银行卡的接口，所以没有数据，列表为空。
 */
public class BankAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;

    public BankAdater(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass around a bare View.
        return new RecyclerView.ViewHolder(new View(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
