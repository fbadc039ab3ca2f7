package com.t139.rrz.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.t139.kz.R;
import com.t139.rrz.beans.FhBean;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.share.ShareUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * WeChat login and sharing through the WeChat SDK with the app's id (ConstDef.APP_ID).
 * Messages sent to the caller's Handler: 4097 when WeChat is not installed, 11 when a share has
 * been handed to WeChat (the callers send 10 before, to show their progress dialog).
 */
public class WXShareHandler {
    private static WXShareHandler instance;

    private final Context context;
    private final IWXAPI api;

    private WXShareHandler(Context context) {
        this.context = context;
        // The true flag makes the SDK check WeChat's signature. registerApp must run before any
        // request or share goes out.
        api = WXAPIFactory.createWXAPI(context, ConstDef.APP_ID, true);
        api.registerApp(ConstDef.APP_ID);
    }

    /**
     * One handler per application (made again for another application context).
     */
    public static synchronized WXShareHandler getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Only the application context is kept, so the singleton holds no Activity. A different
        // application context builds a new instance, which registers again.
        if (instance == null || instance.context != appContext) {
            instance = new WXShareHandler(appContext);
        }
        return instance;
    }

    /**
     * Asks WeChat for the user's authorization; the answer comes back to WXEntryActivity.
     */
    public void toAccess(Handler handler) {
        if (!api.isWXAppInstalled()) {
            handler.sendEmptyMessage(4097);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the profile, not just the openid. state is echoed back in the
        // response, so the receiver can match it.
        req.scope = "snsapi_userinfo";
        req.state = "rrz_wx_login";
        api.sendReq(req);
        // 11 only means the request was handed to WeChat. The user's answer comes later.
        handler.sendEmptyMessage(11);
    }

    /**
     * Hands WeChat's reply Intent to the SDK, which calls the handler's onResp.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        api.handleIntent(intent, handler);
    }

    /**
     * Shares the article as a web page (type 0 chat, 1 moments) with its picture, or else the app
     * icon, as thumbnail; runs off the main thread and throws when the picture can't be loaded.
     */
    public void shareToWx(NewsBean bean, int type, Handler handler) throws Exception {
        try {
            if (!api.isWXAppInstalled()) {
                handler.sendEmptyMessage(4097);
                return;
            }
            Bitmap thumb;
            if (TextUtils.isEmpty(bean.getPic())) {
                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            } else {
                // getHttpBitmap downloads over the network, which is why this method must be
                // called off the main thread.
                thumb = ShareUtils.getHttpBitmap(bean.getPic());
                if (thumb == null) {
                    throw new IOException("picture not loaded: " + bean.getPic());
                }
            }
            // An invite carries no id; its description travels in fee.
            String description = bean.getId() == null ? bean.getFee() : bean.getTitle();
            ShareUtils.shareWXRX(new WeakReference<Context>(context), ConstDef.APP_ID, null, bean.getTitle(), description,
                    bean.getLinkUrl(), type, thumb);
        } finally {
            // The finally sends 11 on every path: after 4097, after a thrown load failure, and
            // after success. A caller that sent 10 always gets its 11.
            handler.sendEmptyMessage(11);
        }
    }

    /**
     * Shares the invite link as a web page with the invite's text for many people (share_more)
     * and the app icon as thumbnail, so it can run on the main thread.
     */
    public void shareInviteLink(FhBean fhBean, int scene, Handler handler) {
        try {
            if (!api.isWXAppInstalled()) {
                handler.sendEmptyMessage(4097);
                return;
            }
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            // The share_more text serves as both title and description.
            ShareUtils.shareWXRX(new WeakReference<Context>(context), ConstDef.APP_ID, null, fhBean.getShare_more(),
                    fhBean.getShare_more(), fhBean.getLinkurl(), scene, thumb);
        } finally {
            // As in shareToWx, 11 follows even the 4097 path.
            handler.sendEmptyMessage(11);
        }
    }

    /**
     * Opens WeChat's chat share screen with the images (the system share Intent); nothing
     * happens when WeChat is not installed.
     */
    public void shareImgToSession(String text, ArrayList<Uri> uris) {
        if (!api.isWXAppInstalled()) {
            // Unlike the other methods, this sends no message when WeChat is missing; it just
            // returns.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // This targets WeChat's image share screen by class name. If that activity is absent,
        // startActivity throws ActivityNotFoundException.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // NEW_TASK is required because context is the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
