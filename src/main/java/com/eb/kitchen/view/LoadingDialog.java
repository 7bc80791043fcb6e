/*
 * Inflates R.layout.dialog_loading, sets its message and wraps it in a styled Dialog. The dialog
 * is not shown here, so the caller must show it and later dismiss it.
 */
package com.eb.kitchen.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eb.kitchen.R;

public class LoadingDialog {

    /**
     * 创建加载中的对话框，模态，不可取消
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView textMsg = (TextView) view.findViewById(R.id.text_loading);
        // A null or empty message falls back to the default loading text.
        textMsg.setText(msg == null || msg.length() == 0 ? "加载中..." : msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // Neither the back key nor an outside tap closes it; only dismiss does.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(view);
        return loadingDialog;
    }
}
