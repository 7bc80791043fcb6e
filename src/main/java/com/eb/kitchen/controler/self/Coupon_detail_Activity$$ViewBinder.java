/*
 * Connects the coupon detail screen's fields to the views of its inflated layout, and sends clicks
 * on the return and right-hand icons to the activity's onClick. bind looks up each view id in the
 * source, casts it to the field's declared type and stores it on the target. unbind clears the
 * same eight fields, so bind must run before the activity reads any of them.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.RoundImageView;

public class Coupon_detail_Activity$$ViewBinder<T extends Coupon_detail_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and the quoted description becomes part of
        // that error message; castView throws if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a double tap does not finish the screen or start the next activity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_full, "field 'tvFull'");
        target.tvFull = finder.castView(view, R.id.tv_full, "field 'tvFull'");
        view = finder.findRequiredView(source, R.id.tv_stert_time, "field 'tvStertTime'");
        target.tvStertTime = finder.castView(view, R.id.tv_stert_time, "field 'tvStertTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.btn_state, "field 'btnState'");
        target.btnState = finder.castView(view, R.id.btn_state, "field 'btnState'");
        view = finder.findRequiredView(source, R.id.round_image, "field 'roundImage'");
        target.roundImage = finder.castView(view, R.id.round_image, "field 'roundImage'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.imgRight = null;
        target.tvFull = null;
        target.tvStertTime = null;
        target.tvEndTime = null;
        target.btnState = null;
        target.roundImage = null;
    }
}
