/*
 * Connects a SortListRightItemAdapter cell holder to its image, name and container views by id,
 * casting each one to its field type; unbind clears all three fields.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class SortListRightItemAdapter$ViewHolder$$ViewBinder<T extends SortListRightItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    // The container is kept so the adapter can size each cell and attach its click listener to it.
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textName = null;
    target.layoutAll = null;
  }
}
