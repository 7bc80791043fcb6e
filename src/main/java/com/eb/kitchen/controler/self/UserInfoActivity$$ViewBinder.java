/*
 * Connects the views of the profile layout to UserInfoActivity's fields and click handler through
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and stores it
 * on target. For the six clickable views, bind also installs a debounced listener that forwards to
 * target.onClick, which tells the views apart by id. unbind clears the same twenty-one fields
 * afterwards.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.RoundImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws if the id is absent from source, and
   * then castView, which converts the view to the field's declared type, such as EditText for
   * textAccount. A missing or mismatched view therefore stops binding with an error that names the
   * field from the quoted description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object is used for both the field and the listener below, so the stored field
    // and the click wiring always refer to the one view found for that id.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted re-enable
    // runs, so a quick double tap reaches target.onClick once. doClick passes on the clicked view
    // so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_img, "field 'layoutImg' and method 'onClick'");
    target.layoutImg = finder.castView(view, R.id.layout_img, "field 'layoutImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_account, "field 'textAccount'");
    target.textAccount = finder.castView(view, R.id.text_account, "field 'textAccount'");
    view = finder.findRequiredView(source, R.id.layout_account, "field 'layoutAccount' and method 'onClick'");
    target.layoutAccount = finder.castView(view, R.id.layout_account, "field 'layoutAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_sex, "field 'textSex'");
    target.textSex = finder.castView(view, R.id.text_sex, "field 'textSex'");
    view = finder.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onClick'");
    target.layoutSex = finder.castView(view, R.id.layout_sex, "field 'layoutSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    // The name, phone, WeChat, QQ and Sina rows are bound as fields only and get no listener, so
    // tapping them never reaches onClick; the birthday row further down is wired again.
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'");
    view = finder.findRequiredView(source, R.id.text_wechat, "field 'textWechat'");
    target.textWechat = finder.castView(view, R.id.text_wechat, "field 'textWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view = finder.findRequiredView(source, R.id.text_qq, "field 'textQq'");
    target.textQq = finder.castView(view, R.id.text_qq, "field 'textQq'");
    view = finder.findRequiredView(source, R.id.layout_qq, "field 'layoutQq'");
    target.layoutQq = finder.castView(view, R.id.layout_qq, "field 'layoutQq'");
    view = finder.findRequiredView(source, R.id.text_sina, "field 'textSina'");
    target.textSina = finder.castView(view, R.id.text_sina, "field 'textSina'");
    view = finder.findRequiredView(source, R.id.layout_sina, "field 'layoutSina'");
    target.layoutSina = finder.castView(view, R.id.layout_sina, "field 'layoutSina'");
    view = finder.findRequiredView(source, R.id.text_birthday, "field 'textBirthday'");
    target.textBirthday = finder.castView(view, R.id.text_birthday, "field 'textBirthday'");
    view = finder.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'onClick'");
    target.layoutBirthday = finder.castView(view, R.id.layout_birthday, "field 'layoutBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.round_image, "field 'roundImage'");
    target.roundImage = finder.castView(view, R.id.round_image, "field 'roundImage'");
  }

  /**
   * Sets every field bound above back to null, in the same order, so the target no longer refers
   * to those views; the listeners installed by bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.layoutImg = null;
    target.textAccount = null;
    target.layoutAccount = null;
    target.textSex = null;
    target.layoutSex = null;
    target.textName = null;
    target.layoutName = null;
    target.textPhone = null;
    target.layoutPhone = null;
    target.textWechat = null;
    target.layoutWechat = null;
    target.textQq = null;
    target.layoutQq = null;
    target.textSina = null;
    target.layoutSina = null;
    target.textBirthday = null;
    target.layoutBirthday = null;
    target.roundImage = null;
  }
}
