package com.t139.oprate;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache under the app's cache folder: one file per key holding the time it expires
 * and the value (a String, or a Serializable object in serialized form). An expired entry reads as
 * null and is deleted.
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * A new instance each call; all of them share the same folder.
     */
    public static ACache get(Context ctx) {
        return new ACache(new File(ctx.getCacheDir(), DIR_NAME));
    }

    /** Keeps value under key for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // Stored as UTF-8 bytes, read back the same way by getAsString.
        write(key, value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    /** Keeps value under key for saveTime seconds. */
    public void put(String key, Serializable value, int saveTime) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray(), saveTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The String kept under key, or null when there is none or it expired. */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** The object kept under key, or null when there is none, it expired or it can't be read. */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        // The file is named by the key's hashCode.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /** Writes the expiry time in milliseconds as text, a space, then the data. */
    private void write(String key, byte[] data, int saveTime) {
        // Creates the folder on the first write.
        cacheDir.mkdirs();
        // Long arithmetic keeps a large saveTime from overflowing int: 60 seconds written at time
        // t gives t + 60000.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        try {
            FileOutputStream out = new FileOutputStream(file(key));
            try {
                out.write((deadline + " ").getBytes(StandardCharsets.UTF_8));
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        byte[] all;
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, len);
                }
                all = bytes.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The first space ends the deadline; the value after it may hold spaces of its own.
        int space = 0;
        while (space < all.length && all[space] != ' ') {
            space++;
        }
        long deadline;
        try {
            deadline = Long.parseLong(new String(all, 0, space, StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            // A file without a readable deadline is deleted like an expired one.
            file.delete();
            return null;
        }
        // An entry read exactly at its deadline still counts as live.
        if (System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        // Everything after the one separating space is the value.
        byte[] data = new byte[all.length - space - 1];
        System.arraycopy(all, space + 1, data, 0, data.length);
        return data;
    }
}
