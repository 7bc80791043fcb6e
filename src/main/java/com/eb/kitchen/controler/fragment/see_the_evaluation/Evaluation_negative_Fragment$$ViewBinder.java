/*
 * Binds Evaluation_negative_Fragment's list field to the R.id.xrecyclerview view of the inflated
 * layout, and clears it again on unbind.
 */
package com.eb.kitchen.controler.fragment.see_the_evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Evaluation_negative_Fragment$$ViewBinder<T extends Evaluation_negative_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so after bind the field is never left
    // null.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.xrecyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
  }
}
