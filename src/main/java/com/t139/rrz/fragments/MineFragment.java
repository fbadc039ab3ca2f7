/*
 * Shows the personal-center tab, choosing between a logged-in and a logged-out layout from the
 * shared MainApplication.userinfo, and opens settings, messages, rewards, customer service and web
 * pages from its buttons. showView runs on every resume and on message 4097, so the screen follows
 * login changes made elsewhere, while message 4098 refreshes only the nickname and avatar. While
 * logged in it also asks the server for an unread-message count that toggles the new-message
 * marker. Logout clears the shared login state and broadcasts 4099 before redrawing this screen.
 */
package com.t139.rrz.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.StringUtils;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.CustomServiceActivity;
import com.t139.rrz.LoginSelectActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.MyCodeActivity;
import com.t139.rrz.MyrewardActivity;
import com.t139.rrz.SettingActivity;
import com.t139.rrz.WebviewActivity;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.CircularImageView;
import com.t139.rrz.ui.CommonDialog;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.PreferenceManager;

public class MineFragment extends BaseFragment {

    @ViewInject(R.id.frag_tab_i_tv_nickname)
    private TextView nickNameTv;

    @ViewInject(R.id.frag_tab_i_tv_phone)
    private TextView phoneTv;

    @ViewInject(R.id.frag_tab_i_tv_service)
    private TextView serviceTv;

    @ViewInject(R.id.head_bar)
    private TitleBar titleBar;

    @ViewInject(R.id.frag_tab_i_sdv_head)
    private CircularImageView headImg;

    @ViewInject(R.id.frag_tab_i_rl_is_login)
    private RelativeLayout isLoginRly;

    @ViewInject(R.id.frag_tab_i_rl_not_login)
    private RelativeLayout noLoginRly;

    @ViewInject(R.id.frag_tab_i_new_service)
    private View tipView;

    @ViewInject(R.id.logout_zhuxiao)
    private LinearLayout logoutZhuxiao;

    /**
     * Created in initView and used by showView and updateView to load the avatar, so initView has
     * to run before the first resume draws the header.
     */
    private BitmapUtils bitmapUtils;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * typeColors is indexed by loginType minus one, so loginType 3 picks typeColors[2].
     */
    private void setTitleBackGround() {
        if (titleBar != null) {
            // loginType 0 (not logged in) uses the first color
            titleBar.setBackgroundResource(MainApplication.typeColors[(MainApplication.loginType == 0 ? 1 : MainApplication.loginType) - 1]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleBackGround();
        showView();
    }

    @Override
    public void initView() {
        super.initView();
        bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
    }

    private void showView() {
        // A non-null userinfo is the only login test here; every other piece of login state is
        // read from it or from preferences.
        if (MainApplication.userinfo != null) {
            // Fires a network request on every resume while logged in, so the marker is rechecked
            // each time the tab comes back.
            getNewMsgCount();
            noLoginRly.setVisibility(View.GONE);
            isLoginRly.setVisibility(View.VISIBLE);
            bitmapUtils.display(headImg, MainApplication.userinfo.getHeadImg());
            // The phone line shows the user name stored in preferences rather than a field of
            // userinfo.
            phoneTv.setText(PreferenceManager.getUserName());
            if (!TextUtils.isEmpty(MainApplication.userinfo.getNickName()))
                nickNameTv.setText(MainApplication.userinfo.getNickName());
            else
                nickNameTv.setText("未设置昵称");
            logoutZhuxiao.setVisibility(View.VISIBLE);
            // Both branches set the same service label, so it never depends on login state.
            serviceTv.setText("在线留言");
        } else {
            serviceTv.setText("在线留言");
            noLoginRly.setVisibility(View.VISIBLE);
            isLoginRly.setVisibility(View.GONE);
            logoutZhuxiao.setVisibility(View.GONE);
            // The marker is forced off when logged out; in the logged-in branch only the count
            // response changes it.
            tipView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.frag_tab_i_btn_to_login})
    public void toLogin(View view) {
        Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
        // Opens the login chooser with extra index 4 and request code 1.
        intent.putExtra("index", 4);
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean handleMessage(Context context, int what, Object args) {
        switch (what) {
            // 4097 triggers a full redraw, including a new unread-count request.
            case 4097:
                showView();
                break;
            // 4098 only refreshes nickname and avatar and then runs on into default; every
            // message, handled or not, is still passed to the base class.
            case 4098:
                updateView();
            default:
                break;
        }
        return super.handleMessage(context, what, args);
    }

    /**
     * Reads userinfo without a null check, so it expects 4098 to arrive only while a user is
     * logged in.
     */
    private void updateView() {
        // The placeholder is written first and then replaced whenever a nickname exists, so an
        // empty nickname never leaves stale text behind.
        nickNameTv.setText("未设置昵称");
        if (!TextUtils.isEmpty(MainApplication.userinfo.getNickName())) {
            nickNameTv.setText(MainApplication.userinfo.getNickName());
        }
        bitmapUtils.display(headImg, MainApplication.userinfo.getHeadImg());
    }

    private void getNewMsgCount() {
        BaseRequestCallBack<SignValidateBean> callBack = new BaseRequestCallBack<SignValidateBean>();
        callBack.init(new BaseRequestCallBack.MyRequestCallBack<SignValidateBean>() {

            // The empty toLogin and doFail callbacks leave the marker unchanged when the count
            // request does not succeed.
            @Override
            public void toLogin(Activity cxt) {

            }

            @Override
            public void doSuccess(SignValidateBean t) {
                // The count arrives as text in msg and falls back to 0 when it cannot be parsed:
                // "3" shows the marker, while "" or "abc" becomes 0 and hides it, as does a null
                // bean.
                if (t != null && StringUtils.parseInt(t.getMsg(), 0) != 0) {
                    tipView.setVisibility(View.VISIBLE);
                } else
                    tipView.setVisibility(View.GONE);
            }

            @Override
            public void doFail() {

            }
        }, getActivity(), SignValidateBean.class);
        // Called only from the logged-in branch of showView, where userinfo is known to be
        // non-null.
        HttpHepler.getInstance().getNewMsgCount(MainApplication.userinfo.getUid(), callBack);
    }

    // //////////-------------------XML个人中心界面
    // 退出登录--------------------------------//

    @OnClick(R.id.logout_zhuxiao)
    public void logout(View v) {
        // With no user logged in, the logout button does nothing.
        if (MainApplication.userinfo != null) {
            CommonDialog dialog = new CommonDialog("取消", "确定", R.string.loginoff, getActivity());
            dialog.setClickListenner(new CommonDialog.ClickListenner() {

                @Override
                public void clickRightBtn() {
                    // The shared login fields are cleared before the broadcast and the redraw, so
                    // any listener of 4099 and showView both already see the logged-out state.
                    MainApplication.userinfo = null;
                    MainApplication.loginType = 0;
                    // Turns off auto-login and drops the cached userinfo entry along with the
                    // in-memory user.
                    PreferenceManager.putIsAutoLogin(false);
                    ACache.get(getActivity()).remove("userinfo");
                    // 4099 notifies other modules; this fragment then redraws itself directly with
                    // showView.
                    AppModule.instace().broadcast(getActivity(), 4099, null);
                    showView();
                }

                @Override
                public void clickLeftBtn() {

                }
            });
            dialog.show();
        }

    }


    // //////////-------------------XML个人中心界面 清理缓存
    // 执行按钮--------------------------------//

    @OnClick(R.id.frag_tab_i_btn_cache_clear)
    public void clearCache(View v) {
        // Only the image cache kept by BitmapHelp is cleared, and only after the right-hand
        // confirm button is pressed.
        CommonDialog dialog = new CommonDialog("取消", "确定", R.string.clear_cache, getActivity());
        dialog.setClickListenner(new CommonDialog.ClickListenner() {

            @Override
            public void clickRightBtn() {
                BitmapHelp.clearCache(getActivity());
                ToastUtil.showShort(getActivity(), "清除缓存");
            }

            @Override
            public void clickLeftBtn() {

            }
        });
        dialog.show();

    }

    @OnClick(R.id.frag_tab_i_btn_setting)
    public void toSetting(View v) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.frag_tab_i_btn_msg)
    public void toMsg(View v) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        // The notice page receives loginType as dataType, which is 0 when logged out.
        intent.putExtra("url", "https://www.app-host.example/apkup/html/wangzhuan/notice.php?dataType=" + MainApplication.loginType);
        intent.putExtra("title", "消息通知");
        startActivity(intent);
    }

    @OnClick(R.id.frag_tab_i_btn_reward)
    public void toMyCode(View v) {
        // Without a user, a dialog offers login, and its right button opens the login chooser with
        // request code 1 but without the index extra that toLogin sends.
        if (MainApplication.userinfo == null) {
            CommonDialog dialog = new CommonDialog("取消", "登录", R.string.login_regist, getActivity());
            dialog.setClickListenner(new CommonDialog.ClickListenner() {

                @Override
                public void clickRightBtn() {
                    Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
                    startActivityForResult(intent, 1);
                }

                @Override
                public void clickLeftBtn() {

                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent(getActivity(), MyCodeActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.frag_tab_i_btn_myreward)
    public void toMyreward(View v) {
        // Same login gate as toMyCode, leading to the reward list instead.
        if (MainApplication.userinfo == null) {
            CommonDialog dialog = new CommonDialog("取消", "登录", R.string.login_regist, getActivity());
            dialog.setClickListenner(new CommonDialog.ClickListenner() {

                @Override
                public void clickRightBtn() {
                    Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
                    startActivityForResult(intent, 1);
                }

                @Override
                public void clickLeftBtn() {

                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent(getActivity(), MyrewardActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.frag_tab_i_btn_opinion)
    public void toOpinion(View v) {
        // This path opens the login chooser with startActivity, so unlike the other login prompts
        // no result comes back to this fragment.
        if (MainApplication.userinfo == null) {
            Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
            startActivity(intent);
        } else {
            // Hides the new-message marker as the user enters customer service; the next resume
            // may show it again from a fresh count.
            tipView.setVisibility(View.GONE);
            startActivity(new Intent(getActivity(), CustomServiceActivity.class));

        }
    }

    @OnClick(R.id.frag_tab_i_btn_earn_method)
    public void toEarnMethod(View v) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        // Passes loginType as dataType, like the other web pages on this screen.
        intent.putExtra("url", "https://www.app-host.example/apkup/html/wangzhuan/gl.php?dataType=" + MainApplication.loginType);
        intent.putExtra("title", "赚钱攻略");
        startActivity(intent);
    }

    @OnClick(R.id.frag_tab_i_btn_about)

    public void toAbout(View v) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        // The about page also receives loginType as dataType.
        intent.putExtra("url", "https://www.app-host.example/apkup/html/wangzhuan/about.php?dataType=" + MainApplication.loginType);
        intent.putExtra("title", "关于旺赚");
        startActivity(intent);
    }

}
