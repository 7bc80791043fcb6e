/*
 * Connects MainActivity's layout views to its fields once the layout exists, and clears them again
 * on unbind. For each view, bind looks it up by id through the finder and casts it to the field's
 * declared type. The quoted string only names the field in the error ButterKnife raises when a
 * required view is missing or has the wrong type. Unbind nulls every field that bind set.
 */
package com.eb.kitchen.controler.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the inflated layout has no view with this id, binding fails here
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
        target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");
        view = finder.findRequiredView(source, R.id.radio_home, "field 'radioHome'");
        target.radioHome = finder.castView(view, R.id.radio_home, "field 'radioHome'");
        view = finder.findRequiredView(source, R.id.radio_sort, "field 'radioSort'");
        target.radioSort = finder.castView(view, R.id.radio_sort, "field 'radioSort'");
        view = finder.findRequiredView(source, R.id.radio_service, "field 'radioService'");
        target.radioService = finder.castView(view, R.id.radio_service, "field 'radioService'");
        view = finder.findRequiredView(source, R.id.radio_shop, "field 'radioShop'");
        target.radioShop = finder.castView(view, R.id.radio_shop, "field 'radioShop'");
        view = finder.findRequiredView(source, R.id.radio_self, "field 'radioSelf'");
        target.radioSelf = finder.castView(view, R.id.radio_self, "field 'radioSelf'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    }

    @Override public void unbind(T target) {
        target.layoutMain = null;
        target.radioHome = null;
        target.radioSort = null;
        target.radioService = null;
        target.radioShop = null;
        target.radioSelf = null;
        target.radioGroup = null;
    }
}
