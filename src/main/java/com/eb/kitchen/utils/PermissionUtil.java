/*
 * Checks a permission request result. It returns true only when grantResults has at least one
 * entry and every entry equals PERMISSION_GRANTED; an empty array gives false.
 */
package com.eb.kitchen.utils;

import android.content.pm.PackageManager;

public abstract class PermissionUtil {

    /**
     * 检测所有的权限是否都已授权
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
