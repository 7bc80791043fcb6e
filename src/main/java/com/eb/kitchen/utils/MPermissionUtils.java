/*
 * The request code and listener are held in static fields between the two calls.
 * requestPermissionsResult either reports success at once or sends a system request. The activity
 * must then pass its own onRequestPermissionsResult arguments to the method of the same name here.
 * Only one request can be pending, since a new one replaces the stored code and listener.
 * showTipsDialog is a separate path that sends the user to the app's settings page.
 */
package com.eb.kitchen.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：缺少的权限才去申请，结果由Activity的onRequestPermissionsResult转发回来
 */
public class MPermissionUtils {
    /**
     * Stays -1 until a system request is sent; results that carry any other code are ignored.
     */
    private static int mRequestCode = -1;
    /**
     * Set only while a system request is pending, and cleared before the listener runs, so one
     * request reports at most once.
     */
    private static OnPermissionListener mOnPermissionListener;

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only missing permissions go into the system request; those already granted are left
            // out.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When nothing is missing, the listener is called straight away, and the stored code and
        // listener are left as they were.
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            mOnPermissionListener = listener;
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores results for other request codes, as well as repeat or late results that arrive
        // after the listener has been used.
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        OnPermissionListener listener = mOnPermissionListener;
        mOnPermissionListener = null;
        // An empty grantResults, which the system gives when the request is interrupted, counts as
        // denied; otherwise every entry must be granted. For example, one grant and one denial
        // give onPermissionDenied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * 提示缺少权限，可前往应用设置页授权
     */
    public static void showTipsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's own details page in system settings, where the user can
                        // grant permissions by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
