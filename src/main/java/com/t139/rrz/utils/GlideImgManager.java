package com.t139.rrz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImgManager {

    /**
     * Loads url into iv with Glide, showing emptyImg meanwhile and errorImg when it fails.
     */
    public static void glideLoader(Context context, String url, int errorImg, int emptyImg, ImageView iv) {
        // Glide ties the load to the context's lifecycle, so a destroyed Activity stops it.
        Glide.with(context).load(url).placeholder(emptyImg).error(errorImg).into(iv);
    }
}
