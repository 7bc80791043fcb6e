/*
 * Generated ButterKnife binder that connects the activity's fields to its layout. In bind, each
 * view is looked up in source by id, then cast and stored in the matching field on target. The
 * return image and the sort label also get debounced click listeners, and both forward to the
 * single target.onClick. unbind only clears the fields, so it must not run before the activity
 * stops using its views.
 */
package com.eb.kitchen.controler.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SortListActivity$$ViewBinder<T extends com.eb.kitchen.controler.sort.SortListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what ButterKnife reports if the required id is missing from source
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.xrecyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap on the return image reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onClick'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    // This listener calls the same onClick as the return image, which tells the two apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort_tile, "field 'layoutSortTile'");
    target.layoutSortTile = finder.castView(view, R.id.layout_sort_tile, "field 'layoutSortTile'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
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
