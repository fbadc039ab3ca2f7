/*
 * Shows the logged-in user's earnings and routes to the withdrawal, record and help screens. Each
 * onResume recolors the title bar and calls getEarns, which asks HttpHepler for the user's
 * EarningsBean. A non-null result is written into the text views by setView and kept in
 * earningsBean for the wxTx and alipayTx callbacks, and message 4097 in handleMessage triggers the
 * same reload. The withdraw button instead fetches an MzUserInfo, stores it in
 * MainApplication.txUserInfo and picks the next screen from its fields.
 */
package com.t139.rrz.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.EarnRecordFragmentActivity;
import com.t139.rrz.FirtsTxActivity;
import com.t139.rrz.FocusActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.MyCodeActivity;
import com.t139.rrz.MzTxActivity;
import com.t139.rrz.TxActivity;
import com.t139.rrz.TxRecordActivity;
import com.t139.rrz.WebviewActivity;
import com.t139.rrz.beans.EarningsBean;
import com.t139.rrz.beans.MzUserInfo;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.ui.WithDrawPopupWindow;
import com.t139.rrz.utils.BitmapHelp;

public class IncomeFragment extends BaseFragment implements WithDrawPopupWindow.WithDrawClickListenner {

    @ViewInject(R.id.head_bar)
    private TitleBar titleBar;

    @ViewInject(R.id.frag_tab_income_tv_balance)
    private TextView yueTv;

    @ViewInject(R.id.frag_tab_income_tv_today_dividend)
    private TextView todayFrTv;

    @ViewInject(R.id.frag_tab_income_tv_yesterday_dividend)
    private TextView yesFrTv;

    @ViewInject(R.id.frag_tab_income_tv_yesterday_harvest)
    private TextView yesEarnTv;

    @ViewInject(R.id.frag_tab_income_tv_today_harvest)
    private TextView todayEarnTv;

    @ViewInject(R.id.frag_tab_income_tv_code)
    private TextView codeTotalTv;
    private BitmapUtils bitmapUtils;
    /**
     * Last non-null earnings response, set only in getEarns' success path after setView has
     * already shown it.
     */
    private EarningsBean earningsBean;

    private void setTitleBackGround() {
        if (titleBar != null) {
            // Picks a background by loginType: 0 and 1 both use typeColors[0], and any higher
            // value n uses index n - 1, e.g. loginType 3 uses typeColors[2].
            titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0 : MainApplication.loginType - 1]);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so the title color follows the current loginType
        // and the amounts are fetched again each time.
        super.onResume();
        setTitleBackGround();
        getEarns();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void initView() {
        super.initView();
        bitmapUtils = BitmapHelp.getBitmapUtils(getContext());
    }

    private void getEarns() {
        // With no logged-in user, no request is built and the views keep their previous text.
        if (MainApplication.userinfo != null) {
            BaseRequestCallBack<EarningsBean> callBack = new BaseRequestCallBack<>();
            callBack.init(new CommonMyRequestCallBack<EarningsBean>() {
                @Override
                public void doSuccess(EarningsBean t) {
                    // A null result is ignored, so both the views and earningsBean keep their last
                    // values.
                    if (t != null) {
                        setView(t);
                        earningsBean = t;
                    }
                }

                @Override
                public void doFail() {

                }
            }, getActivity(), EarningsBean.class);
            if (MainApplication.userinfo != null) {
                String uid = MainApplication.userinfo.getUid();
                HttpHepler.getInstance().getEarns(uid, callBack);
            }
        }
    }

    private void setView(EarningsBean t) {
        // Amounts are floats appended to strings, so Java's float formatting applies: 12.5 shows
        // as ￥12.5 and 3 as ￥3.0, with no rounding to two places.
        yueTv.setText(t.getShengyu() + "");
        todayEarnTv.setText("￥" + t.getTodayMoney());
        todayFrTv.setText("￥" + t.getFrtodayMoney());
        yesEarnTv.setText("￥" + t.getYesMoney());
        yesFrTv.setText("￥" + t.getFryesMoney());
        codeTotalTv.setText(t.getAll_integration() + "");
    }

    /**
     * 跳往m码记录界面
     */
    @OnClick(R.id.frag_tab_income_tv_code)
    public void toCodeRecord(View v) {
        Intent intent = new Intent(getContext(), MyCodeActivity.class);
        startActivity(intent);
    }

    /**
     * 跳往收益记录界面
     */
    @OnClick(R.id.frag_tab_income_tv_record)
    public void toRecord(View v) {
        startActivity(new Intent(getActivity(), EarnRecordFragmentActivity.class));
    }

    @OnClick(R.id.frag_tab_income_tv_how_withdrow)
    public void toHowWithDraw(View v) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        // The page URL ends with dataType set to the current loginType, e.g. loginType 2 appends
        // dataType=2, and the isHidden extra is passed as true.
        String url = "https://www.earnings-site.example/apkup/html/hb.php?dataType=" + MainApplication.loginType;
        intent.putExtra("url", url);
        intent.putExtra("isHidden", true);
        startActivity(intent);
    }

    @OnClick(R.id.frag_tab_income_tv_txrecord)
    public void toTxRecord(View v) {
        startActivity(new Intent(getActivity(), TxRecordActivity.class));

    }

    @Override
    public boolean handleMessage(Context context, int what, Object obj) {
        switch (what) {
            // Message 4097 reloads the earnings; every message, this one included, still goes on
            // to the base handler, whose return value is used.
            case 4097:
                getEarns();
                break;
        }
        return super.handleMessage(context, what, obj);
    }

    /**
     * 跳往提现页
     */
    @OnClick(R.id.frag_tab_income_tv_withdrow)
    public void doTx(View v) {
        BaseRequestCallBack<MzUserInfo> callBack = new BaseRequestCallBack<>();
        callBack.init(new BaseRequestCallBack.MyRequestCallBack<MzUserInfo>() {

            @Override
            public void doSuccess(MzUserInfo mzUserInfo) {
                if (mzUserInfo != null) {
                    // Stored globally before branching, so it is kept even when the outcome is
                    // only a toast.
                    MainApplication.txUserInfo = mzUserInfo;
                    // TextUtils.equals is null-safe, so a null isbd is not "0" and falls through
                    // to the bound-user checks.
                    if (TextUtils.equals(mzUserInfo.getIsbd(), "0")) {//未绑定，强制用户绑定
                        startActivity(new Intent(getActivity(), FocusActivity.class));
                    } else {
                        // A non-zero dongjie blocks withdrawal with a toast naming the amount
                        // before isfirst is checked, so isfirst 1 opens FirtsTxActivity only when
                        // dongjie is 0; any other case opens MzTxActivity.
                        if (mzUserInfo.getDongjie() != 0) {
                            ToastUtil.showShort(getContext(), "今日已经提现" + mzUserInfo.getDongjie() + "元，不能重复提现！");
                        } else if (mzUserInfo.getIsfirst() == 1) {
                            startActivity(new Intent(getActivity(), FirtsTxActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MzTxActivity.class));
                        }

                    }
                }
            }

            // The failure and toLogin hooks are left empty, so neither shows anything from this
            // fragment.
            @Override
            public void doFail() {

            }

            @Override
            public void toLogin(Activity cxt) {

            }
        }, getActivity(), MzUserInfo.class);
        // As in getEarns, nothing is sent when no user is logged in.
        if (MainApplication.userinfo != null) {
            HttpHepler.getInstance().getMzUserInfo(callBack, MainApplication.userinfo.getUid(),
                    MainApplication.userinfo.getToken());
        }
    }

    /**
     * type 1 here and 0 in alipayTx is the only difference between the two callbacks; both pass
     * earningsBean's shengyu as money, so they depend on getEarns having succeeded first.
     */
    @Override
    public void wxTx() {
        Intent intent = new Intent(getActivity(), TxActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("money", earningsBean.getShengyu());
        startActivity(intent);
    }

    @Override
    public void alipayTx() {
        Intent intent = new Intent(getActivity(), TxActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("money", earningsBean.getShengyu());
        startActivity(intent);
    }

}
