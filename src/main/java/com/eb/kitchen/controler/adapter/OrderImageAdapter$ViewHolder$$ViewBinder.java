/*
 * Sets the single image field of an OrderImageAdapter.ViewHolder from the img_tile view when the
 * holder is built, stopping with an error naming the quoted field if that id is absent, and nulls
 * the field on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class OrderImageAdapter$ViewHolder$$ViewBinder <T extends OrderImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
        target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    }

    @Override
    public void unbind(T target)
    {
        target.imgTile = null;
    }
}
