/*
 * Binds the nested grid, the "more" label and the section title of a ServerAdapter content row to
 * a ViewHolderContent, and nulls all three on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class ServerAdapter$ViewHolderContent$$ViewBinder<T extends ServerAdapter.ViewHolderContent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // grid_view is cast to the field's RecyclerView type. A missing id, or a view of another type,
    // fails here with the quoted field name.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.grid_view, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.text_more, "field 'textMore'");
    target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
    view = finder.findRequiredView(source, R.id.text_tile_name, "field 'textTileName'");
    target.textTileName = finder.castView(view, R.id.text_tile_name, "field 'textTileName'");
  }

  @Override public void unbind(T target) {
    target.myGridView = null;
    target.textMore = null;
    target.textTileName = null;
  }
}
