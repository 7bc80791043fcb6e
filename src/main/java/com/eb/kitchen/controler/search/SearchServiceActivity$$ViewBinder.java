/*
 * Connects SearchServiceActivity's eight views to its fields. bind finds each id in source and
 * casts the view into the field of the matching type. It gives img_return and text_sort a
 * debouncing listener that forwards the click to target.onClick, where the view's id picks the
 * action; the other six views get fields only. unbind sets every bound field back to null.
 */
package com.eb.kitchen.controler.search;

import android.view.View;

import com.eb.kitchen.R;

public class SearchServiceActivity$$ViewBinder<T extends com.eb.kitchen.controler.search.SearchServiceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named recyclerview but the id is xrecyclerview; if that id is missing,
    // findRequiredView fails with this description.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.xrecyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    // text_sort gets the click listener, yet the popup that its click opens is anchored under
    // tvRank in onClick.
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onClick'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_sort_tile, "field 'layoutSortTile'");
    target.layoutSortTile = finder.castView(view, R.id.layout_sort_tile, "field 'layoutSortTile'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textNumber = null;
    target.textSort = null;
    target.layoutSortTile = null;
    target.tvRank = null;
  }
}
