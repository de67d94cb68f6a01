/*
 * Turns any value into display text, using "--" when the value is null or its toString is empty.
 */
package com.elvifen.utils;

/**
 * 详情页显示用：值为空时显示 "--"
 */
public class MyTextUtils {

    public static String getText(Object value) {
        return isEmpty(value) ? "--" : value.toString();
    }

    /**
     * 有值时带上单位，如 "10个工位"
     */
    public static String getText(Object value, String unit) {
        // The unit is dropped on the placeholder: null or "" gives "--", not "--" followed by the
        // unit.
        return isEmpty(value) ? "--" : value + unit;
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }
}
