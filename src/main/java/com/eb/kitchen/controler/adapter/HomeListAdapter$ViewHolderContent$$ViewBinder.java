/*
 * Binds the nested RecyclerView and the title TextView of a home section row onto a
 * HomeListAdapter.ViewHolderContent, and clears them again on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class HomeListAdapter$ViewHolderContent$$ViewBinder<T extends HomeListAdapter.ViewHolderContent> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required and are cast to the field types, so a missing id stops the bind with
   * an error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.grid_view, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
  }

  /**
   * Nulls both fields, releasing the row's views.
   */
  @Override public void unbind(T target) {
    target.myGridView = null;
    target.textTile = null;
  }
}
