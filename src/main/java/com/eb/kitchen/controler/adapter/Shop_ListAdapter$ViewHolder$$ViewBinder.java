/*
 * Connects a Shop_ListAdapter row holder to its views: bind looks up each of the six views by
 * resource id in the source and casts it to the type of the matching holder field, and unbind sets
 * the same six fields back to null. The string passed with each lookup names the field in the
 * error raised when a view is missing or has the wrong type.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class Shop_ListAdapter$ViewHolder$$ViewBinder<T extends Shop_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so every field is
    // non-null once bind returns.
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
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
  }

  /**
   * After this the holder's view fields are null until bind runs again, so nothing may touch them
   * in between.
   */
  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textTile = null;
    target.textPrice = null;
    target.textNumber = null;
    target.layoutAll = null;
    target.btnDelete = null;
  }
}
