/*
 * Formats timestamps into text using a pattern the caller supplies.
 */
package com.health.ziyang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 将时间戳转换为时间
     */
    public static String stampToDate(Long millisecond, String format) {
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat( format, Locale.getDefault());
            // The value is multiplied by 1000, so it is read as seconds: 60 becomes 60000 ms. A
            // null value or a bad pattern goes to the catch, which returns the raw value, or
            // "null" for null.
            Date date = new Date(millisecond * 1000);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            res = String.valueOf(millisecond);
        }
        return res;
    }

}
