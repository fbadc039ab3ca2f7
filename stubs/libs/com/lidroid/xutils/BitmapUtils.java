// Stand-in for the xUtils library (com.lidroid.xutils): BitmapUtils downloads an image on a worker thread
// (through HttpUtils' connection, so the same proxy setting applies), keeps it in a memory cache and a disk
// cache folder, and sets it on the view on the main looper; the configured loading image shows meanwhile and
// the failed image on an error.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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

    private final Context context;
    private final File diskCacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    /** The url each view waits for (main thread only), so a recycled list row shows only its latest image. */
    private final Map<View, String> pending = new WeakHashMap<View, String>();

    private int loadingImage;
    private int loadFailedImage;

    public BitmapUtils(Context context) {
        this(context, new File(context.getCacheDir(), "xBitmapCache").getAbsolutePath());
    }

    public BitmapUtils(Context context, String diskCachePath) {
        this.context = context.getApplicationContext();
        this.diskCacheDir = new File(diskCachePath);
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public <T extends View> void display(final T container, final String url) {
        if (url == null || url.length() == 0) {
            pending.remove(container);
            showResource(container, loadFailedImage);
            return;
        }
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            pending.remove(container);
            showBitmap(container, cached);
            return;
        }
        pending.put(container, url);
        showResource(container, loadingImage);
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = load(url);
            mainHandler.post(() -> {
                if (!url.equals(pending.get(container))) {
                    return;
                }
                pending.remove(container);
                if (bitmap != null) {
                    memoryCache.put(url, bitmap);
                    showBitmap(container, bitmap);
                } else {
                    showResource(container, loadFailedImage);
                }
            });
        });
    }

    /** Drops one image from the memory and the disk cache. */
    public void clearCache(String url) {
        if (url == null) {
            return;
        }
        memoryCache.remove(url);
        cacheFile(url).delete();
    }

    /** Drops every cached image. */
    public void clearCache() {
        memoryCache.evictAll();
        File[] files = diskCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Worker thread: the disk copy, downloading it first when missing; null when that fails. */
    private Bitmap load(String url) {
        File file = cacheFile(url);
        if (!file.exists()) {
            try {
                HttpURLConnection conn = HttpUtils.openConnection(url);
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    conn.disconnect();
                    return null;
                }
                byte[] data;
                try (InputStream in = conn.getInputStream()) {
                    data = HttpUtils.readAll(in);
                }
                conn.disconnect();
                diskCacheDir.mkdirs();
                // written aside and renamed, so another worker never decodes a half-written file
                File part = new File(diskCacheDir, file.getName() + "." + Thread.currentThread().getId());
                try (FileOutputStream out = new FileOutputStream(part)) {
                    out.write(data);
                }
                part.renameTo(file);
            } catch (IOException e) {
                return null;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            file.delete();
        }
        return bitmap;
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(diskCacheDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    private void showResource(View view, int resId) {
        if (resId == 0) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }
}
