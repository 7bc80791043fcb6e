/*
 * Binds the review screen's views to the fields of GoodComment_recycle_Activity and routes clicks
 * to its onClick. bind looks up each view by id in source and casts it into the matching field.
 * The return image and the four filter radio buttons also get a click listener that forwards to
 * target.onClick. unbind clears all nine fields again, so bind must run before the fields are
 * used.
 */
package com.eb.kitchen.controler.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class GoodComment_recycle_Activity$$ViewBinder<T extends GoodComment_recycle_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // every id below must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing wrapper forwards the click to the activity's shared onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and right-hand text are bound as fields only and get no click handler.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // Each of the four filter radios follows the same pattern as img_return: assign the field,
    // then forward clicks to onClick.
    view = finder.findRequiredView(source, R.id.radio_all, "field 'radioAll' and method 'onClick'");
    target.radioAll = finder.castView(view, R.id.radio_all, "field 'radioAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_picture, "field 'radioPicture' and method 'onClick'");
    target.radioPicture = finder.castView(view, R.id.radio_picture, "field 'radioPicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_good, "field 'radioGood' and method 'onClick'");
    target.radioGood = finder.castView(view, R.id.radio_good, "field 'radioGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_negative, "field 'radioNegative' and method 'onClick'");
    target.radioNegative = finder.castView(view, R.id.radio_negative, "field 'radioNegative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and the layout_main container are plain field bindings; the activity adds
    // and removes its list view inside layout_main.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity stops referencing its views after unbind.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.radioAll = null;
    target.radioPicture = null;
    target.radioGood = null;
    target.radioNegative = null;
    target.radioGroup = null;
    target.layoutMain = null;
  }
}
