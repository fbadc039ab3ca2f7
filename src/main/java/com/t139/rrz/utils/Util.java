package com.t139.rrz.utils;

import android.content.Context;
import android.os.Environment;

import com.t139.rrz.beans.SxModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Util {
    /** The inviter file in the external storage's root: its text is the inviter's code. */
    private static final String SX_FILE_NAME = "sx.txt";

    /**
     * The saved inviter code as an SxModel, or null when the file is absent, empty or unreadable.
     */
    public static SxModel getFileContent(Context context) {
        // This file is at the root of external storage. If it cannot be read, the IOException path
        // below returns null.
        File file = new File(Environment.getExternalStorageDirectory(), SX_FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so a code written across several lines
                    // reads as one string.
                    content.append(line);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Trimming keeps a trailing newline or spaces out of the code, and an all-blank file gives
        // null.
        String sx = content.toString().trim();
        if (sx.length() == 0) {
            return null;
        }
        SxModel model = new SxModel();
        model.setSx(sx);
        return model;
    }
}
