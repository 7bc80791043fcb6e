/*
 * Binds the two text views of a ViewHolder_adapter and clears them on unbind. SelectAgeAdapter
 * fills these fields itself with findViewById and never calls ButterKnife.bind on the holder, so
 * this binder is not what its rows rely on.
 */
package com.eb.kitchen.controler.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class GoodDetailActivity$ViewHolder_adapter$$ViewBinder<T extends GoodDetailActivity.ViewHolder_adapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvName = null;
  }
}
