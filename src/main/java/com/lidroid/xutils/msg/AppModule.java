/*
 * Process-wide entry point reached through a lazily created static instance. It forwards handler
 * registration, broadcasts and targeted messages to a single MessageCenter, and walks that same
 * registry to change the orientation of, or finish, every registered Activity. It also keeps a map
 * from controller names to class names and a stored Bundle.
 */
package com.lidroid.xutils.msg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Hashtable;

public class AppModule {
    private static String TAG = "AppModule";
    public static final String BUNDLE_KEY = "Director_Bundle_Key";
    public static AppModule sAppModule = null;

    //跟正常广播的区别是，可以携带一些其他参数
    private MessageCenter mMessageCenter = new MessageCenter();
    private Bundle mBundle = null;
    //活动列表的活动名和对应activity
    private Hashtable<String, String> mControllerList = new Hashtable<String, String>();

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AppModule instace() {
        if (sAppModule == null) {
            sAppModule = new AppModule();
        }
        return sAppModule;
    }

    /**
     * The first class registered for a name is kept, and later ones with that name are ignored. A
     * null name is logged, and then Hashtable's containsKey throws NullPointerException.
     */
    public void registerControllor(String controllerName, Class<?> cls) {
        if(controllerName==null){
            Log.d(TAG, "registerControllor controllerName is null");
        }
        if (!mControllerList.containsKey(controllerName)) {
            mControllerList.put(controllerName, cls.getName());
        }
    }

    public void SetBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public void RegisterMsg(IMsgHandler shell) {
        mMessageCenter.SubscribeMsgHandler(shell);
    }

    public void UnRegisterMsg(IMsgHandler shell) {
        mMessageCenter.UnsubscribeMsgHandler(shell);
    }

    /**
     * 进行广播
     *
     * @param context 舞台上放广播的可见对象
     * @param what    广播
     * @param obj     广播携带的参数
     */
    public void broadcast(Context context, int what, Object obj) {
        mMessageCenter.broadcast(context, what, obj);
    }

    /**
     * 向某个具体的对象发送广播消息
     *
     * @param clss    被发送的对象
     * @param context 发送本次请求的原view
     * @param what    广播
     * @param obj     广播携带的参数
     */
    public boolean sendMessage(Class<?> clss, Context context, int what, Object obj) {

        return mMessageCenter.sendMessage(clss, context, what, obj);
    }

    // set the requested orientation of all registered activities
    public void setRequestedOrientation(int orientation) {
        // Reads the count once and fetches handlers by index; handlers that are not Activities are
        // skipped.
        int n = mMessageCenter.getCount();
        for (int i = 0; i < n; i++) {
            Object obj = mMessageCenter.getItem(i);
            if (obj instanceof Activity) {
                Activity activity = (Activity) obj;
                activity.setRequestedOrientation(orientation);
            }
        }
    }

    /**
     * Finishes each registered Activity, then System.exit(1) ends the process with a nonzero
     * status, so nothing after this call runs.
     */
    public void finishActivitys(){
        int n = mMessageCenter.getCount();
        for (int i = 0; i < n; i++) {
            Object obj = mMessageCenter.getItem(i);
            if (obj instanceof Activity) {
                Activity activity = (Activity) obj;
                activity.finish();
            }
        }
        System.exit(1);
    }
}
