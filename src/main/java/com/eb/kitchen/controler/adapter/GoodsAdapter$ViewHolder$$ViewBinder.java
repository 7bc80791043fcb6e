/*
 * Binds the six views of a goods cell by resource id onto a GoodsAdapter.ViewHolder, and later
 * clears them. bind is run from the holder's constructor through ButterKnife.bind. It must run
 * before any field is read, because onBindViewHolder uses these fields directly.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the field's declared type. A layout
   * without one of these ids, or with a view of the wrong type, fails inside bind instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_pay_number, "field 'textPayNumber'");
    target.textPayNumber = finder.castView(view, R.id.text_pay_number, "field 'textPayNumber'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  /**
   * Drops every reference taken in bind, so the holder no longer points at its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textTile = null;
    target.textPrice = null;
    target.textPayNumber = null;
    target.layoutBottom = null;
    target.layoutAll = null;
  }
}
