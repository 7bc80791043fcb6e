/*
 * Shows a confirm/cancel AlertDialog through a lazily created shared instance; pressing the
 * positive button calls executeEvent on the callback, and cancel only dismisses.
 */
package com.eb.kitchen.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确定/取消对话框，确定时回调executeEvent
 */
public class DialogWithYesOrNoUtils {
    private static DialogWithYesOrNoUtils instance;

    /**
     * The instance is created on the first call and reused afterwards; it holds no state, so every
     * caller can share it.
     */
    public static DialogWithYesOrNoUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithYesOrNoUtils();
        }
        return instance;
    }

    /**
     * callBack must not be null, since the positive button calls it directly.
     */
    public void showDialog(Context context, String msg, final DialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.executeEvent();
                    }
                })
                .show();
    }

    public interface DialogCallBack {
        void executeEvent();

        void executeEditEvent(String editText);

        void updatePassword(String oldPassword, String newPassword);
    }
}
