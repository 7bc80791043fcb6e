/*
 * Connects the views of OrderActivity's layout to the activity's fields, and lets it drop them
 * again. bind looks up each id in the source, casts the view to the field's type and stores it in
 * the target. For btn_return, btn_search and text_right it also attaches a click listener that
 * forwards to target.onClick. unbind sets the same ten fields back to null, so bind must run after
 * the layout is in place and before the fields are read.
 */
package com.eb.kitchen.controler.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * The generic bound lets bind write the package-visible fields of OrderActivity or of any subclass
 * of it.
 */
public class OrderActivity$$ViewBinder<T extends com.eb.kitchen.controler.order.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // names the field and method that need it, so the failure message says which binding broke.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons get no listener of their own; their checked changes reach the activity
    // through the listener it sets on radioGroup.
    view = finder.findRequiredView(source, R.id.radio_all, "field 'radioAll'");
    target.radioAll = finder.castView(view, R.id.radio_all, "field 'radioAll'");
    view = finder.findRequiredView(source, R.id.radio_pay, "field 'radioPay'");
    target.radioPay = finder.castView(view, R.id.radio_pay, "field 'radioPay'");
    view = finder.findRequiredView(source, R.id.radio_send, "field 'radioSend'");
    target.radioSend = finder.castView(view, R.id.radio_send, "field 'radioSend'");
    view = finder.findRequiredView(source, R.id.radio_access, "field 'radioAccess'");
    target.radioAccess = finder.castView(view, R.id.radio_access, "field 'radioAccess'");
    view = finder.findRequiredView(source, R.id.radio_comment, "field 'radioComment'");
    target.radioComment = finder.castView(view, R.id.radio_comment, "field 'radioComment'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnReturn = null;
    target.btnSearch = null;
    target.radioAll = null;
    target.radioPay = null;
    target.radioSend = null;
    target.radioAccess = null;
    target.radioComment = null;
    target.textRight = null;
    target.radioGroup = null;
    target.layoutMain = null;
  }
}
