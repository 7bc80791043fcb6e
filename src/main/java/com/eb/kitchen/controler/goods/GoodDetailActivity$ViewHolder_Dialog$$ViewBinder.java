/*
 * Fills a ViewHolder_Dialog with the list and cancel views of the parameter dialog and clears them
 * on unbind; both lookups are required, so the layout must contain both ids.
 */
package com.eb.kitchen.controler.goods;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class GoodDetailActivity$ViewHolder_Dialog$$ViewBinder<T extends GoodDetailActivity.ViewHolder_Dialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.text_cance, "field 'textCance'");
    target.textCance = finder.castView(view, R.id.text_cance, "field 'textCance'");
  }

  /**
   * Only the fields are nulled; the cancel listener set in initParameterDialog stays on the view.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.textCance = null;
  }
}
