/*
 * Turns timestamps into display strings with SimpleDateFormat in the device's default time zone.
 * The four string methods read seconds since the epoch and turn them into milliseconds by
 * appending three zeros; they differ only in pattern. A null or empty string counts as 0. Text
 * that does not parse as a long falls back to the literal 1970/01/01. LongToDate takes
 * milliseconds directly and falls back to the number itself.
 */
package com.eb.kitchen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String DateFormating(String time) {
        if (time == null || time.isEmpty())
            time = "0";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String da;
        try {

            // Appending "000" multiplies by 1000 as text, e.g. "1500000000" becomes 1500000000000
            // ms. At UTC+8 the input "0" gives 1970-01-01 08:00:00. Digits that no longer fit a
            // long after the append also land in the catch.
            da = sf.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }
        return da;
    }

    public static String DateFormat_ymd(String time) {

        if (time == null || time.isEmpty())
            time = "0";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
        String da;
        try {

            da = sf.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }
        return da;
    }
    public static String DateFormat_ymds(String time) {
        if (time == null || time.isEmpty())
            time = "0";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String da;
        try {

            da = sf.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }
        return da;

    }

    public static String DateFormat(String time) {

        if (time == null || time.isEmpty())
            time = "0";
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd/HH/mm");
        String da;
        try {

            da = sf.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }
        return da;

    }

    /**
     * 将长整型数字转换为日期格式的字符串
     */
    public static String LongToDate(long time) {
        String sd;
        try {
            SimpleDateFormat s;
            s = new SimpleDateFormat("yyyy-MM-dd");

            Date date = new Date(time);

            sd = s.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            sd = String.valueOf(time);
        }
        return sd;
    }

}
