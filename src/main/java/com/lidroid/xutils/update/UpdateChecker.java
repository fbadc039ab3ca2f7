/*
 * Fetches the JSON description over HTTP and compares its versionCode with the installed one. When
 * it is newer, showDialog asks the user. On yes, download streams the apk to a file on a
 * background thread while a main-thread Handler moves a progress dialog, and then install opens
 * the file with the package installer. A failed request is ignored and a bad or incomplete
 * description is only printed, so neither shows a dialog; a failed download closes the progress
 * dialog without installing.
 */
package com.lidroid.xutils.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.AppInfoUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Update check against a JSON description {"url": apk, "versionCode": n, "updateMessage": text}.
 * A newer version code than the app's own offers a dialog; yes downloads the apk with progress
 * and hands it to the package installer.
 */
public class UpdateChecker {

    public static void checkForDialog(final Activity activity, String url) {
        new HttpUtils().send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // A missing or non-numeric key throws a JSONException, which the catch below
                    // prints.
                    int versionCode = obj.getInt("versionCode");
                    // The response arrives some time after the request, when the activity may
                    // already be closing, and a dialog needs a live window.
                    if (versionCode > AppInfoUtils.getVersionCode() && !activity.isFinishing()) {
                        showDialog(activity, obj.getString("updateMessage"), obj.getString("url"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    private static void showDialog(final Activity activity, String message, final String apkUrl) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.newUpdateAvailable)
                .setMessage(message)
                .setPositiveButton(R.string.dialogPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, apkUrl);
                    }
                })
                .setNegativeButton(R.string.dialogNegativeButton, null)
                .show();
    }

    private static void download(final Activity activity, final String apkUrl) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(activity.getString(R.string.download_progress));
        progressDialog.setMax(100);
        // The user cannot dismiss the dialog while the thread is still writing; the thread's final
        // runnable dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Bound to the main looper so the download thread can hand view updates to the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // A fixed file name, so each download overwrites the file from the previous one.
        final File apk = new File(activity.getExternalCacheDir(), "update.apk");
        new Thread() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    // The length is -1 when the server sends none; then the check at 540 skips all
                    // progress updates and the bar stays at 0.
                    int length = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    FileOutputStream out = new FileOutputStream(apk);
                    byte[] buf = new byte[8192];
                    int total = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        total += n;
                        if (length > 0) {
                            // Multiplies as a long so large files do not overflow int. For
                            // example, 30,000,000 bytes times 100 exceeds the int range. With a
                            // length of 40,000,000 and 10,000,000 bytes read, the result is 25.
                            final int percent = (int) (total * 100L / length);
                            // One runnable is posted per buffer read, each carrying its own
                            // percent value.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(percent);
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                    // Reached only after every write and close succeeds; any exception leaves ok
                    // false, and then nothing is installed.
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy, so the runnable can capture the result.
                final boolean downloaded = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (downloaded) {
                            Toast.makeText(activity, R.string.download_success, Toast.LENGTH_SHORT).show();
                            install(activity, apk);
                        }
                    }
                });
            }
        }.start();
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type is what routes the file to the system installer.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
