/*
 * Adapter for the spec choices in a popup: each row shows a 1-based spec number, the spec id and
 * the price, and the row at selectIndex is drawn highlighted. Callers move the highlight with
 * setSelectIndex and then refresh the adapter.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.GoodDetailBean;

import java.util.List;

/**
 * 加入购物车弹窗中的规格列表，选中的一行高亮（打开时由GoodDetailActivity按num设置，即确定所用的规格）
 */
public class DialogListAdapter extends BaseAdapter {
    Context mContext;
    List<GoodDetailBean.DataBean.SpecBean> mList;
    /**
     * Defaults to the first row; an index outside 0..count-1 leaves every row unhighlighted.
     */
    int selectIndex = 0;

    public DialogListAdapter(Context context, List<GoodDetailBean.DataBean.SpecBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only stores the index; rows redraw after the caller calls notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list, parent, false);
        }
        TextView textName = (TextView) convertView.findViewById(R.id.text_name);
        GoodDetailBean.DataBean.SpecBean spec = mList.get(position);
        // The label counts from 1, so position 0 is labelled as spec 1, followed by its id and
        // price.
        textName.setText("规格" + (position + 1) + "  编号：" + spec.getSpec_id() + "  ￥" + spec.getPrice());
        boolean selected = position == selectIndex;
        // Background and text colour are both set on every bind, because a recycled row may still
        // carry the colours of a row that was selected before.
        textName.setBackgroundResource(selected ? R.color.radio_text_sel : R.color.main_line_color);
        textName.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        return convertView;
    }
}
