package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyEditText;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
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
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
        view = (View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
        target.editPassword = (MyEditText) finder.castView(view, R.id.edit_password, "field 'editPassword'");
        view = (View) finder.findRequiredView(source, R.id.edit_true_password, "field 'editTruePassword'");
        target.editTruePassword = (MyEditText) finder.castView(view, R.id.edit_true_password, "field 'editTruePassword'");
        view = (View) finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = (Button) finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.editPassword = null;
        target.editTruePassword = null;
        target.btnFinish = null;
    }
}
