/*
 * Copies the ten view references an OrderAdapter.ViewHolder needs out of its item layout and drops
 * them again. ButterKnife.bind(this, itemView) in the holder's constructor leads to bind. For each
 * field, bind looks the view up by resource id under source and casts it to the field's declared
 * type. unbind sets the same ten fields to null. Field names and ids here must stay in step with
 * the @Bind annotations in OrderAdapter.ViewHolder.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class OrderAdapter$ViewHolder$$ViewBinder <T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // One local is reused for every lookup. When an id is absent, findRequiredView raises an
        // error carrying the quoted field text, so a layout missing any of these views stops
        // binding at that field.
        View view;
        view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
        target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
        view = finder.findRequiredView(source, R.id.text_order_state, "field 'textOrderState'");
        target.textOrderState = finder.castView(view, R.id.text_order_state, "field 'textOrderState'");
        view = finder.findRequiredView(source, R.id.layout_store, "field 'layoutStore'");
        target.layoutStore = finder.castView(view, R.id.layout_store, "field 'layoutStore'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.text_good_number, "field 'textGoodNumber'");
        target.textGoodNumber = finder.castView(view, R.id.text_good_number, "field 'textGoodNumber'");
        view = finder.findRequiredView(source, R.id.text_order_price, "field 'textOrderPrice'");
        target.textOrderPrice = finder.castView(view, R.id.text_order_price, "field 'textOrderPrice'");
        view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete'");
        target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
        view = finder.findRequiredView(source, R.id.text_comment, "field 'textComment'");
        target.textComment = finder.castView(view, R.id.text_comment, "field 'textComment'");
        view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
        target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
        view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
        target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    }

    @Override
    public void unbind(T target)
    {
        // Only the references are cleared and the views stay in the layout; the fields read null
        // until bind runs again.
        target.textStoreName = null;
        target.textOrderState = null;
        target.layoutStore = null;
        target.recyclerview = null;
        target.textGoodNumber = null;
        target.textOrderPrice = null;
        target.textDelete = null;
        target.textComment = null;
        target.layoutBottom = null;
        target.layoutAll = null;
    }
}
