/*
 * Connects the wallet screen's seven views to their fields by id. Clicks on the return icon and on
 * the three option rows all go to the target's single onClick(View). unbind nulls the same seven
 * fields.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Each listener passes p0, the clicked view, so the shared handler tells the four sources
    // apart only by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The option rows are cast to LinearLayout, so the layout must declare them with that type
    // under these ids for the cast to succeed.
    view = finder.findRequiredView(source, R.id.layout_chongzhi, "field 'layoutChongzhi' and method 'onClick'");
    target.layoutChongzhi = finder.castView(view, R.id.layout_chongzhi, "field 'layoutChongzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_card, "field 'layoutCard' and method 'onClick'");
    target.layoutCard = finder.castView(view, R.id.layout_card, "field 'layoutCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_youhui, "field 'layoutYouhui' and method 'onClick'");
    target.layoutYouhui = finder.castView(view, R.id.layout_youhui, "field 'layoutYouhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textBalance has no click handler. The activity fills it from the balance reply and reads it
    // when opening top-up.
    view = finder.findRequiredView(source, R.id.text_balance, "field 'textBalance'");
    target.textBalance = finder.castView(view, R.id.text_balance, "field 'textBalance'");
  }

  /**
   * Clears every field bind set, leaving the activity with no view references.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.layoutChongzhi = null;
    target.layoutCard = null;
    target.layoutYouhui = null;
    target.textBalance = null;
  }
}
