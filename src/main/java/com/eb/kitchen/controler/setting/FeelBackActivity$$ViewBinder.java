/*
 * ButterKnife view binder for FeelBackActivity. It fills the activity's eight view fields from
 * source by id, including the picture grid Prv. It sends clicks on the return image, the
 * right-hand title text and the type row to the single target.onClick, which tells them apart by
 * view id. unbind nulls the same eight fields, so views must not be touched after it.
 */
package com.eb.kitchen.controler.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.example.mylibrary.widget.PickRecyclerView;

public class FeelBackActivity$$ViewBinder<T extends FeelBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so every id below must
    // exist in activity_feel_back.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Each debouncing listener drops rapid repeat taps, so one press on return, submit or the type
    // row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    // text_right doubles as the submit button, so it gets a click listener as well as a field.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_feelback_tile, "field 'textFeelbackTile'");
    target.textFeelbackTile = finder.castView(view, R.id.text_feelback_tile, "field 'textFeelbackTile'");
    view = finder.findRequiredView(source, R.id.img_way, "field 'imgWay'");
    target.imgWay = finder.castView(view, R.id.img_way, "field 'imgWay'");
    view = finder.findRequiredView(source, R.id.et_word, "field 'etWord'");
    target.etWord = finder.castView(view, R.id.et_word, "field 'etWord'");
    // The id _prv binds to the field named Prv; both must stay in step with the layout and the
    // activity.
    view = finder.findRequiredView(source, R.id._prv, "field 'Prv'");
    target.Prv = finder.castView(view, R.id._prv, "field 'Prv'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType' and method 'onClick'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field here is the counterpart of bind; onClick and initData would see null
    // after this.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textFeelbackTile = null;
    target.imgWay = null;
    target.etWord = null;
    target.Prv = null;
    target.layoutType = null;
  }
}
