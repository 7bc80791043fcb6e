/*
 * Connects AddressAreaActivity's annotated fields to its layout: bind looks up each required view
 * by id in source, casts it into the matching field and hooks the back image to onClick, and
 * unbind clears the four fields again. The quoted descriptions only feed the error ButterKnife
 * raises when a view is absent or of the wrong type.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class AddressAreaActivity$$ViewBinder<T extends AddressAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_tile, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap on the back image calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.textTitle = null;
    target.textRight = null;
    target.listView = null;
    target.imgReturn = null;
  }
}
