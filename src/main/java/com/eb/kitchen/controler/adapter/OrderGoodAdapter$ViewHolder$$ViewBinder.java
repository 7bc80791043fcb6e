/*
 * Assigns the five view fields of an OrderGoodAdapter.ViewHolder (the thumbnail, name, price and
 * quantity views and the row container) from the row layout, and nulls them on unbind. Each view
 * is found by resource id under source and cast to its field's type. An absent id stops binding
 * with an error naming the quoted field.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class OrderGoodAdapter$ViewHolder$$ViewBinder <T extends OrderGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
        target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
        target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
        view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
        target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    }

    @Override
    public void unbind(T target)
    {
        // This clears the references only, so the holder needs bind again before its fields are
        // read.
        target.imgTile = null;
        target.textTile = null;
        target.textPrice = null;
        target.textNumber = null;
        target.layoutAll = null;
    }
}
