/*
 * Connects a SortListLeftAdapter row holder to its four views by id; viewLeft is stored as a plain
 * View, while the others are cast to their field types. unbind clears all four fields.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class SortListLeftAdapter$ViewHolder$$ViewBinder<T extends SortListLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewLeft is declared as View, so the found view is assigned without a castView step.
    view = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewLeft = view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  /**
   * The holder's view fields stay null after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.viewLeft = null;
    target.imgTile = null;
    target.textTile = null;
    target.layoutAll = null;
  }
}
