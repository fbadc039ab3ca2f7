package com.t139.rrz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.share.AppUtils;

/**
 * Shares a title and link to QQ through the system share Intent. Message 4098 goes to the
 * caller's Handler when QQ is not installed. QQ's own share screen offers both friends and QZone,
 * so the scene (0 QQ, 1 QZone) leads to the same Intent.
 */
public class QQShareHandler {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static QQShareHandler instance;

    private final Context context;

    private QQShareHandler(Context context) {
        this.context = context;
    }

    /**
     * One handler per application (made again for another application context).
     */
    public static synchronized QQShareHandler getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Only the application context is kept, so the singleton holds no Activity. getInstance is
        // synchronized so two threads cannot each build one.
        if (instance == null || instance.context != appContext) {
            instance = new QQShareHandler(appContext);
        }
        return instance;
    }

    public void shareToQQ(NewsBean bean, int scene, Handler handler) {
        share(bean.getTitle(), bean.getLinkUrl(), handler);
    }

    public void shareInviteToQQ(String url, int scene, Handler handler) {
        share(null, url, handler);
    }

    private void share(String title, String url, Handler handler) {
        if (!AppUtils.checkApkExist(QQ_PACKAGE)) {
            // 4098 is the only message this class sends. A successful share sends nothing back to
            // the caller.
            handler.sendEmptyMessage(4098);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // An invite has no title, so the subject is null and the text is the bare URL. Example:
        // title "News" with url u gives "News\nu".
        intent.putExtra(Intent.EXTRA_TEXT, title == null ? url : title + "\n" + url);
        // NEW_TASK is required because startActivity is called on the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
