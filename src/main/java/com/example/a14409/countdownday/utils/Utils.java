/*
 * Day counts between a yyyy-MM-dd date and today. dateDiff clamps past dates to "0"; dateDiffOut
 * returns the negated count.
 */
package com.example.a14409.countdownday.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class Utils {

    /**
     * 从今天到 date 还有几天；date 不在今天之后时为 "0"
     */
    public static String dateDiff(String date) {
        return String.valueOf(Math.max(0, daysFromToday(date)));
    }

    /**
     * 从 date 到今天已经过了几天
     */
    public static String dateDiffOut(String date) {
        // Negative for future dates: tomorrow gives "-1".
        return String.valueOf(-daysFromToday(date));
    }

    // 两个日期都按 UTC 的零点解析，相差的毫秒数正好是整天
    private static long daysFromToday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Example: a date three days ahead is 3 × 86400000 ms later and gives 3.
            return (format.parse(date).getTime() - format.parse(DateUtil.getDay()).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            // An unparseable date becomes an unchecked exception that carries the input text.
            throw new IllegalArgumentException(date, e);
        }
    }
}
