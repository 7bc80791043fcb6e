/*
 * Input helpers: a phone-number pattern check, an MD5 hash as lowercase hex, and Base64 decoding
 * to a UTF-8 string.
 */
package com.eb.kitchen.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RegularUtils {

    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean IsTelled(String tel) {
        // matches needs the whole string to fit: 13800138000 passes, while 12800138000 or any
        // 12-digit string fails. A null tel throws.
        return tel.matches("1[3-9]\\d{9}");
    }

    /**
     * 字符串的MD5（小写十六进制），密码以此形式提交
     */
    public static String toMD5(String text) {
        try {
            // UTF-8 is fixed so the same text gives the same hash on any device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0–255 and padding to two digits keeps leading zeros, so the 16 digest
                // bytes always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run;
            // if it does, the exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Base64解码为字符串
     */
    public static String getFromBASE64(String s) {
        // DEFAULT accepts standard Base64 with or without line breaks, and malformed input makes
        // decode throw IllegalArgumentException.
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
