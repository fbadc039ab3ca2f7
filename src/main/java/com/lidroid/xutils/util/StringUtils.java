package com.lidroid.xutils.util;

public class StringUtils {

    /**
     * 0 when str is null or not a whole number.
     */
    public static int parseInt(String str) {
        return parseInt(str, 0);
    }

    public static int parseInt(String str, int defaultValue) {
        try {
            // Trimmed first, so " 42 " gives 42; null, "4.2" or a value outside the int range
            // gives defaultValue.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
