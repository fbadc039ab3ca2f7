package com.t139.rrz.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.t139.rrz.share.ShareUtils;

public class ImageTextUtil {

    /**
     * Shows the HTML in the TextView with its images: they are downloaded on a worker thread and
     * the text is set on the main thread once they are in. An image that fails to load is left out.
     */
    public static void setImageText(final TextView tv, final String html) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                final Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return loadDrawable(tv, source);
                    }
                };
                // fromHtml calls the ImageGetter synchronously, once per img tag, so every
                // download finishes here before the text exists. That is why this runs on a worker
                // thread.
                final Spanned text = Html.fromHtml(html, imageGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(text);
                    }
                });
            }
        }.start();
    }

    private static Drawable loadDrawable(TextView tv, String source) {
        Bitmap bitmap = ShareUtils.getHttpBitmap(source);
        // When getHttpBitmap returns null, this image gets no drawable; the rest of the text still
        // shows.
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(tv.getResources(), bitmap);
        // A drawable without bounds is not drawn. The bitmap's own pixel size is used, not scaled
        // to the TextView's width.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
