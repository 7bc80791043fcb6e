/*
 * Looks up the view with id xrecyclerview in the source, casts it and puts it in the target's
 * recyclerview field, which unbind sets back to null.
 */
package com.eb.kitchen.controler.fragment.see_the_evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class Evaluation_good_Fragment$$ViewBinder<T extends Evaluation_good_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.xrecyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    // Once null, the target's null checks leave the list untouched.
    target.recyclerview = null;
  }
}
