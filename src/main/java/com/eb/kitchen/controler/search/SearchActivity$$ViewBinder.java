/*
 * Connects SearchActivity's views to its fields and sends three of their clicks to its
 * onClick(View). bind looks up each id in source through the finder and casts the found view into
 * the matching field. For text_name, text_delete and tv_cancel it also attaches a debouncing
 * listener that calls target.onClick with the clicked view. unbind nulls all five fields, so the
 * activity keeps no view references after it.
 */
package com.eb.kitchen.controler.search;

import android.view.View;

import com.eb.kitchen.R;

public class SearchActivity$$ViewBinder<T extends com.eb.kitchen.controler.search.SearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName' and method 'onClick'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onClick'");
    target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.editSearch = null;
    target.textDelete = null;
    target.listView = null;
    target.tvCancel = null;
  }
}
