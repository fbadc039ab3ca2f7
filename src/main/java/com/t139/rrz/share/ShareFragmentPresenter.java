/*
 * Shares a NewsBean to WeChat in one of two ways. The SDK path asks ShareUtils for an app id,
 * package name and image URL, then loads the image off the main thread and calls
 * ShareUtils.shareWXRX on the main thread. The intent path posts text, or text plus an image saved
 * to the cache directory. The SDK path falls back to the intent path when no share config is
 * returned or when loading the image throws. type selects text-only (0) or image (1) sharing in
 * the intent path and is passed through unchanged in the SDK path.
 */
package com.t139.rrz.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import com.lidroid.xutils.util.ToastUtil;
import com.t139.kz.R;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.StreamTool;

import java.io.File;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShareFragmentPresenter {
    private Activity activity;
    /**
     * shareAppId and shareAppPackageName are written by the filter in throughSdkShareWXFriends and
     * read later in onNext, so they hold the values from the most recent SDK share.
     */
    private String shareAppId;
    private String shareAppPackageName;


    public ShareFragmentPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing for a type other than 0 or 1; both types first require the WeChat package to be
     * installed.
     */
    public void throughIntentShareWXFriends(final NewsBean bean, final int type) {
        if (!AppUtils.checkApkExist("com.tencent.mm")) {
            ToastUtil.showShort(activity, "亲，你还没安装微信");
        } else if (type == 0) {
            ShareUtils.throughIntentShareWXdesc(bean.getTitle() + "\n" + bean.getLinkUrl());
        } else if (type == 1) {
            // The millisecond timestamp gives each image share its own file name in the bitmap
            // cache directory.
            final String path = BitmapHelp.getCache() + File.separator + System.currentTimeMillis() + ".jpg";
            // Downloading the image is network I/O, so it runs on a new thread; the failure toast
            // is posted back through runOnUiThread.
            new Thread() {
                @Override
                public void run() {
                    if (bean.getPic() != null) {
                        try {
                            StreamTool.getImage(bean.getPic(), path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(activity, "分享失败");
                                }
                            });
                            // Returning here skips the share entirely, so a failed download never
                            // sends a share that points at a missing file.
                            return;
                        }
                    } else {
                        // With no picture URL the current screen is captured instead, scaled down
                        // to a 100x150 thumbnail.
                        StreamTool.saveBitmap(takeScreenshot(), path);
                    }
                    Uri uri = Uri.fromFile(new File(path));
                    ShareUtils.throughIntentShareWXCircle(bean.getTitle() + "\n" + bean.getLinkUrl(), uri);
                }
            }.start();


        }
    }

    // 获取指定Activity的截屏，缩放后返回
    private Bitmap takeScreenshot() {
        // The drawing cache of the decor view holds the whole window, status bar included.
        View view = activity.getWindow().getDecorView();
        // 允许当前窗口保存缓存信息
        view.buildDrawingCache();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // The visible frame's top is the status bar height. For example, top 48 on a 1080x1920
        // display gives a crop of 1080x1872 starting at y=48.
        int statusBarHeight = rect.top;
        Display display =
                activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        view.setDrawingCacheEnabled(true);
        // 去掉状态栏
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight,
                 width, height - statusBarHeight);
        // The crop is forced to 100x150 whatever the screen's aspect ratio, so the thumbnail may
        // be stretched.
        Bitmap bm = Bitmap.createScaledBitmap(bmp, 100, 150, false);

        view.destroyDrawingCache();
        // Once the scaled copy exists the full-size crop is recycled to free its pixel memory.
        bmp.recycle();
        return bm;
    }


    public void throughSdkShareWXFriends(final Activity context, final NewsBean bean, final int type, final Handler shareLoading) {
        // Observable.just receives an already computed value, so shareWXReadyRx runs on the
        // calling thread; only the filter and map below run on the io scheduler.
        Observable.just(ShareUtils.shareWXReadyRx(bean.getPic()))
                .filter(new Func1<String[], Boolean>() {
                    @Override
                    public Boolean call(String[] strings) {
                        Boolean ispass;
                        // A null config falls back to the intent share and drops the item, so
                        // onNext is skipped while onCompleted still runs.
                        if (strings == null) {
                            throughIntentShareWXFriends(bean, type);
                            ispass = false;
                        } else {
                            shareAppId = strings[0];
                            shareAppPackageName = strings[1];
                            ispass = true;
                        }
                        return ispass;
                    }
                })
                .map(new Func1<String[], Bitmap>() {
                    @Override
                    public Bitmap call(String[] strings) {
                        // Index 2 holds the image URL; indexes 0 and 1 were taken as app id and
                        // package name in the filter.
                        String shareImage=strings[2];
                        if(TextUtils.isEmpty(shareImage)){
                            // An empty image URL uses the launcher icon, so the SDK share always
                            // has a bitmap to send.
                            return  BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        }
                        return ShareUtils.getHttpBitmap(shareImage);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        if(shareLoading!=null){
                            // Message 11 is sent on both completion and error, so the handler is
                            // notified on every terminal path.
                            shareLoading.sendEmptyMessage(11);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(shareLoading!=null){
                            shareLoading.sendEmptyMessage(11);
                        }
                        // Any exception while loading the image falls back to the intent share
                        // with the same bean and type.
                        throughIntentShareWXFriends(bean, type);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The fee is passed as the second text only when the bean has no id; beans
                        // with an id send null there.
                        if(bean.getId()==null){
                            ShareUtils.shareWXRX(new WeakReference<Context>(context), shareAppId, shareAppPackageName, bean.getTitle(), bean.getFee(), bean.getLinkUrl(), type, bitmap);
                        }else{
                            ShareUtils.shareWXRX(new WeakReference<Context>(context), shareAppId, shareAppPackageName, bean.getTitle(), null, bean.getLinkUrl(), type, bitmap);
                        }
                    }
                });
    }
}
