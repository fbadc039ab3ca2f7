/*
 * Reads the screen width from the system Resources, so no Context is needed.
 */
package com.lidroid.xutils.util;

import android.content.res.Resources;

public class OSUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
