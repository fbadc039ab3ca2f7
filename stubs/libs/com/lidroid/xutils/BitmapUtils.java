// Stand-in for the xUtils library (com.lidroid.xutils): BitmapUtils downloads an image on a worker thread
// (through HttpUtils' connection, so the same proxy setting applies), keeps it in a memory cache and a disk cache
// under the app's cache folder and sets it on the view on the main looper; the configured loading image shows meanwhile and the failed image on an error.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "BitmapUtils");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(64);
    /** The url each view waits for (main thread only), so a recycled list row shows only its latest image. */
    private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

    private final File diskDir;
    private int loadingImage;
    private int loadFailedImage;

    public BitmapUtils(Context context) {
        diskDir = new File(context.getCacheDir(), "xBitmapCache");
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public void display(ImageView view, String url) {
        Bitmap cached = url == null ? null : memoryCache.get(url);
        if (url == null || url.isEmpty() || cached != null) {
            pending.remove(view);
            show(view, cached, loadFailedImage);
            return;
        }
        pending.put(view, url);
        show(view, null, loadingImage);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = load(url);
            mainHandler.post(() -> {
                if (url.equals(pending.get(view))) {
                    pending.remove(view);
                    if (bitmap != null) {
                        memoryCache.put(url, bitmap);
                    }
                    show(view, bitmap, loadFailedImage);
                }
            });
        });
    }

    /** Drops one image from the cache. */
    public void clearCache(String url) {
        if (url != null) {
            memoryCache.remove(url);
            diskFile(url).delete();
        }
    }

    /** Drops every cached image. */
    public void clearCache() {
        memoryCache.evictAll();
        File[] files = diskDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Worker thread: the image from the disk cache, or else downloaded and kept there; null when that fails. */
    private Bitmap load(String url) {
        File file = diskFile(url);
        try {
            byte[] data;
            if (file.exists()) {
                data = Files.readAllBytes(file.toPath());
            } else {
                HttpURLConnection conn = HttpUtils.openConnection(url);
                if (conn.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (InputStream in = conn.getInputStream()) {
                    data = in.readAllBytes();
                }
                diskDir.mkdirs();
                Files.write(file.toPath(), data);
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    private File diskFile(String url) {
        return new File(diskDir, URLEncoder.encode(url, StandardCharsets.UTF_8));
    }

    /** Shows the bitmap, or else the image resource (if one is configured). */
    private static void show(ImageView view, Bitmap bitmap, int resId) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (resId != 0) {
            view.setImageResource(resId);
        }
    }
}
