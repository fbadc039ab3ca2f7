package com.lidroid.xutils.ex;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.msg.IMsgHandler;

/**
 * FragmentActivity base: sets the content from getLayoutId, injects the annotated fields and
 * clicks, receives AppModule messages while it lives, then runs initView and bindAction.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements IMsgHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before inject, which looks the annotated views up in it.
        setContentView(getLayoutId());
        ViewUtils.inject(this);
        // Registered before initView, so messages sent while it runs reach this screen.
        AppModule.instace().RegisterMsg(this);
        initView();
        bindAction();
    }

    @Override
    protected void onDestroy() {
        AppModule.instace().UnRegisterMsg(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void bindAction() {
    }

    @Override
    public boolean handleMessage(Context context, int what, Object obj) {
        return false;
    }
}
