package com.t139.rrz.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.ToastUtil;
import com.t139.kz.R;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.StreamTool;

import java.io.File;

/**
 * Shows the user's invite QR code with their name and head image; the save button writes the QR
 * image into the gallery folder.
 */
public class QcodeDialog extends LayoutDialog {
    private String name;
    private String headUrl;
    private String qrcodeUrl;

    public QcodeDialog(Context context) {
        super(context, R.layout.dialog_qrcode_layout, R.id.dialog_qrcode_iv_close);
    }

    /**
     * Called before show(); the views are filled when the dialog is created.
     */
    public void setDatas(String name, String headUrl, String qrcodeUrl) {
        this.name = name;
        this.headUrl = headUrl;
        this.qrcodeUrl = qrcodeUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read only here, on creation, so a setDatas call after the dialog has been
        // created does not change what is on screen.
        BitmapUtils bitmapUtils = BitmapHelp.getBitmapUtils(context);
        ((TextView) findViewById(R.id.dialog_qrcode_tv_username)).setText(name);
        bitmapUtils.display((ImageView) findViewById(R.id.dialog_qrcode_iv_head), headUrl);
        bitmapUtils.display((ImageView) findViewById(R.id.dialog_qrcode_iv_qrcode), qrcodeUrl);
        findViewById(R.id.dialog_qrcode_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQrcode();
            }
        });
    }

    /**
     * Downloads the QR image into the pictures folder on a worker thread, asks the media scanner
     * to add it to the gallery and tells the user on the main thread.
     */
    private void saveQrcode() {
        // This is the shared public pictures folder, where the gallery looks. The millisecond
        // timestamp gives each save its own file, so earlier saves are not overwritten.
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        final File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".jpg");
        // The download runs on a worker thread because network calls on the main thread throw. The
        // toasts and the broadcast are posted back to the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // The folder may not exist yet. If it cannot be made, the failure shows up
                    // when the download opens the file.
                    dir.mkdirs();
                    StreamTool.getImage(qrcodeUrl, file.getAbsolutePath());
                    // A save counts only when the file exists afterwards. Any exception, even
                    // after part of the file was written, is reported as a failure.
                    saved = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                    saved = false;
                }
                final boolean ok = saved;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            // The scan broadcast makes the new file show up in the gallery without
                            // a full media rescan.
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            ToastUtil.showShort(context, "QR code saved to the gallery");
                        } else {
                            ToastUtil.showShort(context, "Save failed");
                        }
                    }
                });
            }
        }.start();
    }
}
