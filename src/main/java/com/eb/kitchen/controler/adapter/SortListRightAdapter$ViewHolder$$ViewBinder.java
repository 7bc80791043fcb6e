/*
 * Connects a SortListRightAdapter row holder to its title, nested grid and container views by id,
 * casting each one to its field type; unbind clears all three fields.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class SortListRightAdapter$ViewHolder$$ViewBinder<T extends SortListRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    // gridView is declared as RecyclerView, so the view with id grid_view must be one, or castView
    // raises an error naming this field.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  @Override public void unbind(T target) {
    target.textTile = null;
    target.gridView = null;
    target.layoutAll = null;
  }
}
