/*
 * getFolderSize adds up file lengths recursively over a file or directory tree. formatSize then
 * turns the byte total into Byte, KB, MB, GB or TB, rounding half up to two decimals.
 */
package com.eb.kitchen.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存目录大小
 */
public class FileCacheUtils {

    public static String getCacheSize(File file) throws Exception {
        return formatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        // listFiles returns null for a plain file or an unlistable directory, so that node counts
        // by its own length; a listable directory counts only through its children.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 例：0.0Byte、12.34KB、1.20MB
     */
    private static String formatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Below 1024 the raw double is printed as it is, so 512 bytes gives 512.0Byte.
        if (size < 1024) {
            return size + "Byte";
        }
        int i = -1;
        // Divides until the value is under 1024 or the unit reaches TB. For example, 1536 gives
        // 1.5 with i at 0, so the result is 1.50KB; sizes past TB stay in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
