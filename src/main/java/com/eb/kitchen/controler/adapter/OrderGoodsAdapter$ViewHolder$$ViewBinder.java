/*
 * Assigns the five views of an OrderGoodsAdapter.ViewHolder (the shop name, the nested goods list,
 * the coupon text, the goods count and the shop total) and nulls them on unbind. Each view is
 * found by resource id under source and cast to its field's type. A missing id stops binding with
 * an error that names the quoted field.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class OrderGoodsAdapter$ViewHolder$$ViewBinder <T extends OrderGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
        target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.text_youhui, "field 'textYouhui'");
        target.textYouhui = finder.castView(view, R.id.text_youhui, "field 'textYouhui'");
        view = finder.findRequiredView(source, R.id.text_good_number, "field 'textGoodNumber'");
        target.textGoodNumber = finder.castView(view, R.id.text_good_number, "field 'textGoodNumber'");
        view = finder.findRequiredView(source, R.id.text_order_price, "field 'textOrderPrice'");
        target.textOrderPrice = finder.castView(view, R.id.text_order_price, "field 'textOrderPrice'");
    }

    @Override
    public void unbind(T target)
    {
        // Only the references are dropped; the views stay put, and the holder needs bind again
        // before its fields are read.
        target.textStoreName = null;
        target.recyclerview = null;
        target.textYouhui = null;
        target.textGoodNumber = null;
        target.textOrderPrice = null;
    }
}
