/*
 * Today's date in the device's default time zone as yyyy-MM-dd, the format countdown dates use.
 */
package com.example.a14409.countdownday.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 今天，格式 yyyy-MM-dd
     */
    public static String getDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
