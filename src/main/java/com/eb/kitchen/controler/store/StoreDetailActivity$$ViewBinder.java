/*
 * Connects the views of the store detail screen to the activity's fields and sends two of them to
 * its click handler. bind works through the layout one id at a time. For each id it looks up the
 * required view under source, casts it to the field's type and stores it on target. For the back
 * image and the shop text it also installs a listener that forwards the clicked view to
 * target.onClick. unbind later sets the same thirteen fields back to null.
 */
package com.eb.kitchen.controler.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyEditText;

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found under source, and the quoted description
    // names the field and method that needed it. The same view object then feeds castView and the
    // listener below, so it must be reassigned before each lookup.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a fast double tap
    // on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.img_store, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id.img_store, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_shop, "field 'textShop' and method 'onClick'");
    target.textShop = finder.castView(view, R.id.text_shop, "field 'textShop'");
    // Shop text clicks take the same path into onClick, which tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_sort, "field 'radioSort'");
    target.radioSort = finder.castView(view, R.id.radio_sort, "field 'radioSort'");
    view = finder.findRequiredView(source, R.id.radio_new, "field 'radioNew'");
    target.radioNew = finder.castView(view, R.id.radio_new, "field 'radioNew'");
    view = finder.findRequiredView(source, R.id.radio_all, "field 'radioAll'");
    target.radioAll = finder.castView(view, R.id.radio_all, "field 'radioAll'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");
    view = finder.findRequiredView(source, R.id.layout_groud, "field 'layoutGroud'");
    target.layoutGroud = finder.castView(view, R.id.layout_groud, "field 'layoutGroud'");
    view = finder.findRequiredView(source, R.id.layout_sort_tile, "field 'layoutSortTile'");
    target.layoutSortTile = finder.castView(view, R.id.layout_sort_tile, "field 'layoutSortTile'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners installed in bind stay on
    // their views.
    target.imgReturn = null;
    target.editSearch = null;
    target.imgStore = null;
    target.textName = null;
    target.textShop = null;
    target.radioSort = null;
    target.radioNew = null;
    target.radioAll = null;
    target.textNumber = null;
    target.textSort = null;
    target.layoutMain = null;
    target.layoutGroud = null;
    target.layoutSortTile = null;
  }
}
