/*
 * Wires TrueOrderActivity's view fields to the views under a source root and routes clicks from
 * three of those views to its onClick. bind looks up each id through the Finder, casts the view to
 * the field's type and stores it on the target. unbind nulls the same eleven fields. bind must run
 * before any of these fields are read.
 */
package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * Generic over T so it binds TrueOrderActivity or any subclass; it assigns the target's
 * package-private fields directly, which works because both classes share this package.
 */
public class TrueOrderActivity$$ViewBinder<T extends com.eb.kitchen.controler.order.TrueOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches; findRequiredView fails rather than returning null when
   * an id is absent, and the description string names the field or method in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views with no method in their description are only looked up and cast, with no
    // listener.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_consignee_name, "field 'textConsigneeName'");
    target.textConsigneeName = finder.castView(view, R.id.text_consignee_name, "field 'textConsigneeName'");
    view = finder.findRequiredView(source, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    target.textConsigneePhone = finder.castView(view, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    view = finder.findRequiredView(source, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    target.textConsigneeAddress = finder.castView(view, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // btn_commit and layout_address_none get the same kind of listener as img_return, so onClick
    // must tell the three apart by view id.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address_none, "field 'layoutAddressNone' and method 'onClick'");
    target.layoutAddressNone = finder.castView(view, R.id.layout_address_none, "field 'layoutAddressNone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
  }

  /**
   * Clears every field bind set, but leaves the click listeners attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textConsigneeName = null;
    target.textConsigneePhone = null;
    target.textConsigneeAddress = null;
    target.recyclerview = null;
    target.btnCommit = null;
    target.layoutAddressNone = null;
    target.layoutAddress = null;
    target.textPrice = null;
  }
}
