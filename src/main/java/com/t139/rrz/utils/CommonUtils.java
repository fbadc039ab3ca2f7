package com.t139.rrz.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /** The date in yyyy-MM-dd form, as the sign-in dates come from the backend. */
    public static String getFormatDate(Date date) {
        // Locale.US keeps the digits ASCII on every device, matching the record keys.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
