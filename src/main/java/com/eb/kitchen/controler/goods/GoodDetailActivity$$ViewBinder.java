/*
 * Wires the views of GoodDetailActivity's layout into the activity's fields and hooks up its click
 * handling. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it on the target. For the ten views whose description mentions onClick, it also installs
 * a listener that forwards to target.onClick, where the activity switches on the view id. unbind
 * later clears the same thirty-one fields so the target no longer references the views. Every
 * lookup is required, so bind only succeeds once the activity's layout holding all these ids is in
 * place.
 */
package com.eb.kitchen.controler.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.eb.kitchen.R;
import com.eb.kitchen.view.RoundImageView;

/**
 * The type bound lets one binder serve GoodDetailActivity or any subclass, since it only reads and
 * writes fields the activity declares.
 */
public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views are searched and source is the object it searches, while target
   * receives the references. The single local view is reused for every lookup, so each listener
   * must be attached before the next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent from the layout, so a missing view fails at bind time rather than as a later
    // NullPointerException.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    // castView checks the found view against the field's type (ImageView here) and throws if the
    // layout declares another widget class; the description string only feeds that error message.
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every debounced view funnels into the same target.onClick, passing the clicked view so
        // the activity can branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onClick'");
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views whose description lacks "and method" are only assigned to fields; they get no
    // listener, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.layout_tile, "field 'layoutTile'");
    target.layoutTile = finder.castView(view, R.id.layout_tile, "field 'layoutTile'");
    view = finder.findRequiredView(source, R.id.sliderLayout, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.sliderLayout, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.text_good_name, "field 'textGoodName'");
    target.textGoodName = finder.castView(view, R.id.text_good_name, "field 'textGoodName'");
    view = finder.findRequiredView(source, R.id.text_good_price, "field 'textGoodPrice'");
    target.textGoodPrice = finder.castView(view, R.id.text_good_price, "field 'textGoodPrice'");
    view = finder.findRequiredView(source, R.id.text_quick_price, "field 'textQuickPrice'");
    target.textQuickPrice = finder.castView(view, R.id.text_quick_price, "field 'textQuickPrice'");
    view = finder.findRequiredView(source, R.id.text_good_pay_num, "field 'textGoodPayNum'");
    target.textGoodPayNum = finder.castView(view, R.id.text_good_pay_num, "field 'textGoodPayNum'");
    view = finder.findRequiredView(source, R.id.text_good_guige, "field 'textGoodGuige'");
    target.textGoodGuige = finder.castView(view, R.id.text_good_guige, "field 'textGoodGuige'");
    view = finder.findRequiredView(source, R.id.layout_good_guige, "field 'layoutGoodGuige'");
    target.layoutGoodGuige = finder.castView(view, R.id.layout_good_guige, "field 'layoutGoodGuige'");
    // A whole LinearLayout gets the listener here, so a tap anywhere in that row reaches onClick
    // with the layout itself as the view.
    view = finder.findRequiredView(source, R.id.layout_good_profile, "field 'layoutGoodProfile' and method 'onClick'");
    target.layoutGoodProfile = finder.castView(view, R.id.layout_good_profile, "field 'layoutGoodProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_good_comment_tile, "field 'textGoodCommentTile'");
    target.textGoodCommentTile = finder.castView(view, R.id.text_good_comment_tile, "field 'textGoodCommentTile'");
    view = finder.findRequiredView(source, R.id.img_commenter_head, "field 'imgCommenterHead'");
    target.imgCommenterHead = finder.castView(view, R.id.img_commenter_head, "field 'imgCommenterHead'");
    view = finder.findRequiredView(source, R.id.text_comment_name, "field 'textCommentName'");
    target.textCommentName = finder.castView(view, R.id.text_comment_name, "field 'textCommentName'");
    view = finder.findRequiredView(source, R.id.text_comment_content, "field 'textCommentContent'");
    target.textCommentContent = finder.castView(view, R.id.text_comment_content, "field 'textCommentContent'");
    view = finder.findRequiredView(source, R.id.text_comment_guige, "field 'textCommentGuige'");
    target.textCommentGuige = finder.castView(view, R.id.text_comment_guige, "field 'textCommentGuige'");
    view = finder.findRequiredView(source, R.id.layout_all_comment, "field 'layoutAllComment' and method 'onClick'");
    target.layoutAllComment = finder.castView(view, R.id.layout_all_comment, "field 'layoutAllComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id.layout_store, "field 'layoutStore' and method 'onClick'");
    target.layoutStore = finder.castView(view, R.id.layout_store, "field 'layoutStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all_good_num, "field 'textAllGoodNum'");
    target.textAllGoodNum = finder.castView(view, R.id.text_all_good_num, "field 'textAllGoodNum'");
    view = finder.findRequiredView(source, R.id.text_pay_num, "field 'textPayNum'");
    target.textPayNum = finder.castView(view, R.id.text_pay_num, "field 'textPayNum'");
    view = finder.findRequiredView(source, R.id.text_guanzhu_num, "field 'textGuanzhuNum'");
    target.textGuanzhuNum = finder.castView(view, R.id.text_guanzhu_num, "field 'textGuanzhuNum'");
    // The WebView is bound like any other view; its settings and page are applied later by the
    // activity, once the good detail has arrived.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // textStore and layoutStore both forward to onClick, where each opens the same store screen,
    // so either tap has the same effect.
    view = finder.findRequiredView(source, R.id.text_store, "field 'textStore' and method 'onClick'");
    target.textStore = finder.castView(view, R.id.text_store, "field 'textStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_collect, "field 'textCollect' and method 'onClick'");
    target.textCollect = finder.castView(view, R.id.text_collect, "field 'textCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shop_value, "field 'btnShopValue' and method 'onClick'");
    target.btnShopValue = finder.castView(view, R.id.btn_shop_value, "field 'btnShopValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
    target.layoutComment = finder.castView(view, R.id.layout_comment, "field 'layoutComment'");
    view = finder.findRequiredView(source, R.id.text_all_comment, "field 'textAllComment'");
    target.textAllComment = finder.castView(view, R.id.text_all_comment, "field 'textAllComment'");
    view = finder.findRequiredView(source, R.id.img_store, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id.img_store, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are set to null. The click listeners stay on the views, but the
   * target no longer holds the views, so any later use of these fields without a new bind throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.btnReturn = null;
    target.btnShare = null;
    target.btnShop = null;
    target.layoutTile = null;
    target.sliderLayout = null;
    target.textGoodName = null;
    target.textGoodPrice = null;
    target.textQuickPrice = null;
    target.textGoodPayNum = null;
    target.textGoodGuige = null;
    target.layoutGoodGuige = null;
    target.layoutGoodProfile = null;
    target.textGoodCommentTile = null;
    target.imgCommenterHead = null;
    target.textCommentName = null;
    target.textCommentContent = null;
    target.textCommentGuige = null;
    target.layoutAllComment = null;
    target.textStoreName = null;
    target.layoutStore = null;
    target.textAllGoodNum = null;
    target.textPayNum = null;
    target.textGuanzhuNum = null;
    target.webView = null;
    target.textStore = null;
    target.textCollect = null;
    target.btnShopValue = null;
    target.layoutComment = null;
    target.textAllComment = null;
    target.imgStore = null;
    target.btnPay = null;
  }
}
