/*
 * Fills the list field of CollectActivity_shop_Fragment when ButterKnife binds it and sets that
 * field back to null when it unbinds, which the fragment checks for.
 */
package com.eb.kitchen.controler.fragment.my_collectActivity_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CollectActivity_shop_Fragment$$ViewBinder<T extends CollectActivity_shop_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, and the field name is
    // given in its message.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.xrecyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
  }
}
