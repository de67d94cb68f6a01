/*
 * Formats dates as text in the device's default time zone. Each call makes a new SimpleDateFormat,
 * because one instance is not safe to share across threads.
 */
package com.elvifen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SDDateUtil {

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getSDFTimeYMd() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * yyyy-MM-dd HH:mm，与 EditRemarkActivity.getDate 解析的格式一致
     */
    public static String getSDFTimeYMdHm(Date date) {
        // The format stops at minutes, so seconds are dropped.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
