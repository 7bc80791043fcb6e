/*
 * Binds the name label, logo image and clickable container of a ServerGridAdapter tile into its
 * ViewHolder and nulls them on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class ServerGridAdapter$ViewHolder$$ViewBinder<T extends ServerGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    // The layout_all view is stored in the field named linearLayout and must be a LinearLayout, or
    // castView fails with that field name.
    view = finder.findRequiredView(source, R.id.layout_all, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.layout_all, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.imgTile = null;
    target.linearLayout = null;
  }
}
