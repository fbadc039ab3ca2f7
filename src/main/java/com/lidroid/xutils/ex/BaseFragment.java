package com.lidroid.xutils.ex;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.msg.IMsgHandler;

/**
 * Fragment base: inflates getLayoutId and injects the annotated fields and clicks into it; while
 * the view lives it receives AppModule messages. initView and bindAction run once the view exists.
 */
public abstract class BaseFragment extends Fragment implements IMsgHandler {

    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        // A fragment has no content view of its own, so injection looks in the inflated one.
        ViewUtils.inject(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only once the view exists, as the handlers work on it.
        AppModule.instace().RegisterMsg(this);
        initView();
        bindAction();
    }

    /**
     * Unregisters with the view, since the handlers work on it; a recreated view registers again.
     */
    @Override
    public void onDestroyView() {
        AppModule.instace().UnRegisterMsg(this);
        super.onDestroyView();
    }

    public View findViewById(int id) {
        // mView is null before onCreateView; lookups always go to the view inflated last.
        return mView.findViewById(id);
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
