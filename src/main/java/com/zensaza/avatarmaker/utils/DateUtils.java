package com.zensaza.avatarmaker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(long time, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static boolean isToday(Date date) {
        // Checks for the same calendar day in the device's time zone, by comparing the yyyyMMdd
        // strings.
        return formatDate(date.getTime(), "yyyyMMdd").equals(formatDate(System.currentTimeMillis(), "yyyyMMdd"));
    }
}
