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
        view = (View) finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = (ImageView) finder.castView(view, R.id.img_return, "field 'imgReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = (TextView) finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_full, "field 'tvFull'");
        target.tvFull = (TextView) finder.castView(view, R.id.tv_full, "field 'tvFull'");
        view = (View) finder.findRequiredView(source, R.id.tv_stert_time, "field 'tvStertTime'");
        target.tvStertTime = (TextView) finder.castView(view, R.id.tv_stert_time, "field 'tvStertTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.btn_state, "field 'btnState'");
        target.btnState = (TextView) finder.castView(view, R.id.btn_state, "field 'btnState'");
        view = (View) finder.findRequiredView(source, R.id.round_image, "field 'roundImage'");
        target.roundImage = (RoundImageView) finder.castView(view, R.id.round_image, "field 'roundImage'");
    }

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
