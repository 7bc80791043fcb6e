/*
 * Connects server_details_Activity to its inflated layout. bind looks up each view by resource id
 * and stores it in the matching field of the target. It also attaches click listeners to the
 * collect, go and return views, and these forward to the target's onClick methods. unbind later
 * clears the same fields. bind must run after the layout exists, because every lookup is required
 * and a missing view makes it throw, and the target's fields must be reachable from this package.
 */
package com.eb.kitchen.controler.server;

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
 * Generic over the activity type, so a subclass of server_details_Activity can be bound by the
 * same code.
 */
public class server_details_Activity$$ViewBinder<T extends server_details_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches source for each id, and view serves as a scratch variable that is reused
   * for every lookup before its cast result is stored in a field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView throws with the quoted description if the id is
    // absent, then castView converts the view to the field's declared type, throwing with the same
    // text if it has another class.
    view = finder.findRequiredView(source, R.id.sliderLayout, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.sliderLayout, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_over_time, "field 'tvOverTime'");
    target.tvOverTime = finder.castView(view, R.id.tv_over_time, "field 'tvOverTime'");
    view = finder.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tv_user_info, "field 'tvUserInfo'");
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_contact_way, "field 'textContactWay'");
    target.textContactWay = finder.castView(view, R.id.text_contact_way, "field 'textContactWay'");
    view = finder.findRequiredView(source, R.id.linearlayout_name_id, "field 'linearlayoutNameId'");
    target.linearlayoutNameId = finder.castView(view, R.id.linearlayout_name_id, "field 'linearlayoutNameId'");
    view = finder.findRequiredView(source, R.id.linearlayout_register, "field 'linearlayoutRegister'");
    target.linearlayoutRegister = finder.castView(view, R.id.linearlayout_register, "field 'linearlayoutRegister'");
    view = finder.findRequiredView(source, R.id.tv_his_list, "field 'tvHisList'");
    target.tvHisList = finder.castView(view, R.id.tv_his_list, "field 'tvHisList'");
    view = finder.findRequiredView(source, R.id.jiantou, "field 'jiantou'");
    target.jiantou = finder.castView(view, R.id.jiantou, "field 'jiantou'");
    view = finder.findRequiredView(source, R.id.layout_imghead, "field 'layoutImghead'");
    target.layoutImghead = finder.castView(view, R.id.layout_imghead, "field 'layoutImghead'");
    view = finder.findRequiredView(source, R.id.tv_server_details, "field 'tvServerDetails'");
    target.tvServerDetails = finder.castView(view, R.id.tv_server_details, "field 'tvServerDetails'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // The description names both the field and the click method, because this view feeds both.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    // DebouncingOnClickListener filters out closely repeated clicks before calling doClick, so a
    // fast double tap does not run onClick twice; the same wrapper guards btn_go and img_return.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
    target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuwu'");
    target.tvFuwu = finder.castView(view, R.id.tv_fuwu, "field 'tvFuwu'");
    // img_return appears in two of the target's @OnClick annotations, so its single listener calls
    // both onClick overloads.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn', method 'onClick', and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onClick(View) runs first and finishes the activity for this id; the no-argument onClick
        // that follows has an empty body.
        target.onClick(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
  }

  /**
   * Clears only the field references; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.sliderLayout = null;
    target.tvExplain = null;
    target.tvMoney = null;
    target.tvAddress = null;
    target.tvOverTime = null;
    target.tvUserInfo = null;
    target.imgTile = null;
    target.textName = null;
    target.textContactWay = null;
    target.linearlayoutNameId = null;
    target.linearlayoutRegister = null;
    target.tvHisList = null;
    target.jiantou = null;
    target.layoutImghead = null;
    target.tvServerDetails = null;
    target.webView = null;
    target.tvCollect = null;
    target.btnGo = null;
    target.tvFuwu = null;
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
  }
}
