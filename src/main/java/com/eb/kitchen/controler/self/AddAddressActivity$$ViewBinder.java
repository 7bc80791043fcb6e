/*
 * Connects the address form's views to AddAddressActivity's fields. bind finds each required view
 * by id in source, casts it to the field type and stores it. It also attaches a click listener
 * forwarding to target.onClick on three of them: the return icon, the save label and the area row.
 * unbind sets all ten fields back to null. Each lookup is required, so the layout must contain
 * every one of these ids when bind is called.
 */
package com.eb.kitchen.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class AddAddressActivity$$ViewBinder<T extends com.eb.kitchen.controler.self.AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and the method, and is used in the error raised when the id
    // is missing from source.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // A second tap that arrives before the first has been dispatched is ignored, so a quick double
    // tap on the save label reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onClick'");
    target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_button, "field 'switchButton'");
    target.switchButton = finder.castView(view, R.id.switch_button, "field 'switchButton'");
    view = finder.findRequiredView(source, R.id.text_area_result, "field 'textAreaResult'");
    target.textAreaResult = finder.castView(view, R.id.text_area_result, "field 'textAreaResult'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops holding its views after unbinding.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editName = null;
    target.textArea = null;
    target.layoutArea = null;
    target.switchButton = null;
    target.textAreaResult = null;
    target.editPhone = null;
    target.editAddress = null;
  }
}
