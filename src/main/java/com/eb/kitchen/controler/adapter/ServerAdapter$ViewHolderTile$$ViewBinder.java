/*
 * Binds the section title and "more" label of a ServerAdapter title row to a ViewHolderTile and
 * nulls both on unbind. If either view is missing from the layout, bind fails with the quoted
 * field name.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class ServerAdapter$ViewHolderTile$$ViewBinder<T extends ServerAdapter.ViewHolderTile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tile_name, "field 'textTileName'");
    target.textTileName = finder.castView(view, R.id.text_tile_name, "field 'textTileName'");
    view = finder.findRequiredView(source, R.id.text_more, "field 'textMore'");
    target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
  }

  @Override public void unbind(T target) {
    target.textTileName = null;
    target.textMore = null;
  }
}
