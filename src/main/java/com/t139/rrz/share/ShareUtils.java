package com.t139.rrz.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lidroid.xutils.util.NetworkUtils;
import com.t139.rrz.utils.ConstDef;
import com.t139.rrz.utils.StreamTool;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sharing to WeChat either through the WeChat SDK (shareWXRX) or through the system share Intent
 * to WeChat's own share screens.
 */
public class ShareUtils {
    /**
     * Used both for the installed check and for the explicit share components.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final int THUMB_SIZE = 100;

    /**
     * Opens WeChat's chat share screen with the text.
     */
    public static void throughIntentShareWXdesc(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The explicit component skips the chooser, so starting fails if WeChat lacks this screen.
        intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NetworkUtils.getApplicationContext().startActivity(intent);
    }

    /**
     * Opens WeChat's moments share screen with the image and the text as its description.
     */
    public static void throughIntentShareWXCircle(String text, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        // The key under which the text goes as the post's description.
        intent.putExtra("Kdescription", text);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NetworkUtils.getApplicationContext().startActivity(intent);
    }

    /**
     * What an SDK share needs: the app id, the package it belongs to and the picture to use as
     * thumbnail. Null when WeChat is not installed, so the caller falls back to the Intent share.
     */
    public static String[] shareWXReadyRx(String pic) {
        if (!AppUtils.checkApkExist(WX_PACKAGE)) {
            return null;
        }
        // The order matches shareWXRX's appId and packageName arguments, followed by the picture.
        return new String[]{ConstDef.APP_ID, NetworkUtils.getApplicationContext().getPackageName(), pic};
    }

    /**
     * Downloads the image at url; null when it cannot be loaded.
     */
    public static Bitmap getHttpBitmap(String url) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // 5 s to connect and 10 s per read. A timeout ends in the IOException branch and
            // returns null.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            try {
                InputStream in = conn.getInputStream();
                // decodeStream gives null for data it cannot decode, so null also covers a
                // non-image answer.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } finally {
                // Disconnected in finally, so the connection is released even when reading throws.
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Shares a web page through the WeChat SDK registered with appId: type 0 to a chat, 1 to the
     * moments timeline; the bitmap (if any) becomes the thumbnail. packageName is not used.
     */
    public static void shareWXRX(WeakReference<Context> contextRef, String appId, String packageName, String title,
                                 String desc, String url, int type, Bitmap bitmap) {
        Context context = contextRef.get();
        // The context may be gone by the time the share runs. Then nothing is sent.
        if (context == null) {
            return;
        }
        // Each call creates and registers its own API instance for appId.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = desc;
        if (bitmap != null) {
            // Scaled to a 100 x 100 square whatever the source's shape, so non-square pictures are
            // stretched.
            msg.thumbData = StreamTool.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current millis gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any type other than 0 goes to the timeline, not only 1.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
