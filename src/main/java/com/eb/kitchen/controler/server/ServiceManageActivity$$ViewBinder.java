/*
 * Binds the service-management screen's six views into the activity's fields and sends taps on the
 * return image and the sort label to its onClick. Each view is found by id with findRequiredView
 * and cast to the field's declared type. unbind clears all six fields.
 */
package com.eb.kitchen.controler.server;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class ServiceManageActivity$$ViewBinder<T extends ServiceManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    // This is the second clickable view. Both listeners call the same onClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onClick'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort_tile, "field 'layoutSortTile'");
    target.layoutSortTile = finder.castView(view, R.id.layout_sort_tile, "field 'layoutSortTile'");
    // castView casts to the field's declared type, so this id must resolve to an XRecyclerView in
    // the layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.editSearch = null;
    target.textNumber = null;
    target.textSort = null;
    target.layoutSortTile = null;
    target.recyclerview = null;
  }
}
