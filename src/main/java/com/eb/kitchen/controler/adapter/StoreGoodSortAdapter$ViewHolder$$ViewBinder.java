/*
 * Connects the single title TextView of a category row to StoreGoodSortAdapter.ViewHolder, and
 * nulls that field again on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class StoreGoodSortAdapter$ViewHolder$$ViewBinder<T extends StoreGoodSortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
  }

  @Override public void unbind(T target) {
    target.textTile = null;
  }
}
