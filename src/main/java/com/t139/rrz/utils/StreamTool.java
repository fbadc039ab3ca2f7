package com.t139.rrz.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image file helpers: download to a file, save a bitmap, encode a bitmap.
 */
public class StreamTool {

    /**
     * Downloads the image at url into the file at path.
     */
    public static void getImage(String url, String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Allows 5 s to connect and 10 s per stalled read; the whole download has no time limit.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            // An HTTP error status throws here before the output file is created, so a failed
            // request leaves no file at path.
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(path);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // A read failure partway through leaves a partial file at path; the exception
                // still reaches the caller.
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Writes the bitmap as a JPEG to the file at path; a failure is only logged.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG has no alpha, so transparent pixels come out black. The quality is 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bitmap as PNG bytes; needRecycle recycles the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The recycle happens only after compress has written into output. The bitmap must not
            // be drawn afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
