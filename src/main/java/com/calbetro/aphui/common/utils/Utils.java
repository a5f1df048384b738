/*
 * Small static helpers for a Realm key, for date and duration text, and for weekday names.
 */
package com.calbetro.aphui.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    //按 Calendar.DAY_OF_WEEK 取值，1 为周日
    public static final String[] WeekNames = {"", "日", "一", "二", "三", "四", "五", "六"};

    //Realm 加密需要 64 字节的密钥，SHA-512 正好 64 字节
    public static byte[] getRealmKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            // The same string always gives the same 64 bytes, so reopening an encrypted store
            // needs the identical string.
            return digest.digest(key.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-512, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static String date2Str(Calendar calendar) {
        return date2Str(calendar.getTimeInMillis());
    }

    //yyyy-MM-dd HH:mm，默认时区
    public static String date2Str(long time) {
        // A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return format.format(new Date(time));
    }

    //mm:ss，分钟不满 60 进位，如 2400000 -> "40:00"
    public static String time2Str(long ms) {
        long seconds = ms / 1000;
        // Fractions of a second are dropped: 61999 ms gives "01:01", and 3,600,000 ms gives
        // "60:00" because hours are not split out.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
