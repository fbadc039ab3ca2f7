package com.lidroid.xutils.ex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.msg.IMsgHandler;

/**
 * Screen base: sets the content from getLayoutId, injects the annotated fields and clicks,
 * receives AppModule messages while it lives, then runs init and bindAction.
 */
public abstract class BaseActivity extends Activity implements IMsgHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before inject, which looks the annotated views up in it.
        setContentView(getLayoutId());
        ViewUtils.inject(this);
        // Registered before init, so messages sent while init runs reach this screen.
        AppModule.instace().RegisterMsg(this);
        init();
        bindAction();
    }

    @Override
    protected void onDestroy() {
        AppModule.instace().UnRegisterMsg(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void init() {
    }

    public void bindAction() {
    }

    @Override
    public boolean handleMessage(Context context, int what, Object obj) {
        return false;
    }
}
