/*
 * Hosts five tabbed fragment pages in a ViewPager with a TabPageIndicator and reacts to app-wide
 * messages. initView fetches the share mode in the background, builds the fragments, sets up the
 * pager and checks for updates. Tabs 1 to 3 need a logged-in user; without one,
 * LoginSelectActivity opens instead. When a user is present at creation or after login message
 * 4097, push is set up with a per-user tag and a dialog shows if no status is cached under the
 * user's uid. Back must be pressed twice within two seconds to quit the process.
 */
package com.t139.rrz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lidroid.xutils.ex.BaseFragmentActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.update.UpdateChecker;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.viewpagerindicator.IconPagerAdapter;
import com.lidroid.xutils.view.viewpagerindicator.TabPageIndicator;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.fragments.IncomeFragment;
import com.t139.rrz.fragments.IndexFragment;
import com.t139.rrz.fragments.InviteFragment;
import com.t139.rrz.fragments.MineFragment;
import com.t139.rrz.fragments.SignFragment;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.WxnsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashSet;
import java.util.Set;

public class MainActivity extends BaseFragmentActivity {

    /**
     * Tab titles, in the same order as ICONS and the fragments array; the length of this array
     * sets the page count.
     */
    private static final String[] CONTENT = new String[]{"\u6587\u7ae0", "\u6536\u5165", "\u6536\u5f92", "\u7b7e\u5230", "\u6211\u7684"};
    private static final int[] ICONS = new int[]{
            R.drawable.home_bg,
            R.drawable.income_bg,
            R.drawable.invite_bg,
            R.drawable.sign_bg,
            R.drawable.mine_bg
    };
    /**
     * Page fragments in tab order, created once in initFragments before the adapter reads them.
     */
    private Fragment[] fragments;
    private IndexFragment indexFragment;
    private IncomeFragment incomeFragment;
    private InviteFragment inviteFragment;
    private SignFragment signFragment;
    private MineFragment mineFragment;
    @ViewInject(R.id.indicator)
    private TabPageIndicator indicator;
    @ViewInject(R.id.pager)
    private ViewPager viewPager;

    /**
     * Time of the last back press that showed the exit hint; 0 means there has been none yet.
     */
    private long exitTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push is set up only for a logged-in user, and the dialog appears while ACache holds no
        // string under that user's uid.
        if (MainApplication.userinfo != null) {
            initJPush();
            ACache aCache = ACache.get(this);
            String status = aCache.getAsString(MainApplication.userinfo.getUid());
            if (status == null) {
                WxnsDialog wxnsDialog = new WxnsDialog(this);
                wxnsDialog.show();
            }
        }


    }

    /**
     * Sets MainApplication.shareMode from the reply body, so "2" gives 2. A body that does not
     * parse as an integer sets it to 1, and a failed request leaves it unchanged.
     */
    private void getShareMode() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                HttpHepler.getInstance().getShareMethod(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            MainApplication.shareMode = Integer.parseInt(result);
                        } catch (Exception e) {
                            MainApplication.shareMode = 1;
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
            }
        }.start();

    }

    @Override
    public void initView() {
        super.initView();
        // The order matters: the fragments must exist before initViewPager builds the adapter that
        // reads them.
        getShareMode();
        initFragments();
        initViewPager();
        // Returning false blocks the switch. Positions 1, 2 and 3 are blocked with no logged-in
        // user and open the login choice screen instead, while positions 0 and 4 always switch.
        indicator.setTabOnclickListenner(new TabPageIndicator.TabOnclickListenner() {
            @Override
            public boolean isCanSwitch(int position) {
                boolean canSwitch = true;
                if (null == MainApplication.userinfo && (position == 1 || position == 2 || position == 3)) {
                    Intent intent = new Intent(MainActivity.this, LoginSelectActivity.class);
                    startActivity(intent);
                    canSwitch = false;
                }
                return canSwitch;
            }
        });
        checkUpdate();
    }

    private void initViewPager() {
        FragmentPagerAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        // A limit of 5 keeps all five pages alive while they are off screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // A logged-in user starts on page 1 instead of page 0.
        if (MainApplication.userinfo != null) {
            viewPager.setCurrentItem(1);
        }
    }

    private void initFragments() {
        indexFragment = new IndexFragment();
        incomeFragment = new IncomeFragment();
        inviteFragment = new InviteFragment();
        signFragment = new SignFragment();
        mineFragment = new MineFragment();
        fragments = new Fragment[]{indexFragment, incomeFragment, inviteFragment, signFragment, mineFragment};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean handleMessage(Context context, int what, Object tag) {
        switch (what) {
            // After a login, this repeats the per-user setup from onCreate for the user just
            // signed in and refreshes the share mode.
            case 4097:
                viewPager.setCurrentItem(1);
                getShareMode();
                if (MainApplication.userinfo != null) {
                    ACache aCache = ACache.get(this);
                    String status = aCache.getAsString(MainApplication.userinfo.getUid());
                    if (status == null) {
                        WxnsDialog wxnsDialog = new WxnsDialog(this);
                        wxnsDialog.show();
                    }
                    initJPush();
                }
                break;
            // Messages 4100, 4101 and 4102 carry the target page index as an Integer tag; any
            // other tag type throws ClassCastException at the cast.
            case 4100:
                viewPager.setCurrentItem((Integer) tag);
                break;

            case 4101:
                viewPager.setCurrentItem((Integer) tag);
                break;
            case 4102:
                Toast.makeText(this, "\u5206\u4eab\u6587\u7ae0\u83b7\u5f97\u6536\u76ca", Toast.LENGTH_LONG).show();
                viewPager.setCurrentItem((Integer) tag);
                break;
            default:
                break;
        }
        return super.handleMessage(context, what, tag);
    }

    /**
     * Wraps the push library calls in an IPushInterface, of which only initPush is called; it
     * turns on debug mode, starts the service and registers the user tag.
     */
    private void initJPush() {
        IPushInterface pushInterface = new IPushInterface() {
            @Override
            public void setDebugMode(boolean debug) {
                JPushInterface.setDebugMode(debug);
            }

            @Override
            public void setAlias(Context context, String alias) {
                JPushInterface.setAlias(context, alias, new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                    }
                });
            }

            @Override
            public void initPush(Context context) {
                JPushInterface.setDebugMode(true);
                JPushInterface.init(context);
                setJpushTags();
            }

            @Override
            public void stopPush(Context context) {
                JPushInterface.stopPush(context);
            }

            @Override
            public void resumePush(Context context) {
                JPushInterface.resumePush(context);
            }
        };
        // The application context is passed, so the push service is not tied to this activity's
        // lifetime.
        pushInterface.initPush(getApplicationContext());
    }

    /**
     * Registers one tag, a fixed prefix followed by the uid, with a null alias.
     * MainApplication.userinfo must not be null here, and both paths into initJPush check that
     * first.
     */
    private void setJpushTags() {
        Set<String> set = new LinkedHashSet<>();
        set.add("wangzhuan_" + MainApplication.userinfo.getUid());
        JPushInterface.setAliasAndTags(getApplicationContext(), null, set, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                switch (code) {
                    case 0:
                        break;
                    case 6002:
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and never reaches the default handling, so the activity is not
        // finished by it; exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * On the first press exitTime is 0, so the difference is over 2000: only the hint shows and
     * the time is stored. A second press 1500 ms later gives 1500, which is not over 2000, so the
     * activity finishes and System.exit(0) ends the process. A press 2500 ms later shows the hint
     * again instead.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {//System.currentTimeMillis()无论何时调用，肯定大于2000
            ToastUtil.showShort(MainActivity.this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    private void checkUpdate() {
        UpdateChecker.checkForDialog(this, "https://server.example/wangzhuan/update");
    }

    /**
     * Serves the pre-built fragments by position, with titles from CONTENT and icons from ICONS
     * for the indicator.
     */
    class MyFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 4 return null; getCount keeps the pager inside that range.
            Fragment f = null;
            switch (position) {
                case 0:
                    f = fragments[0];
                    break;
                case 1:
                    f = fragments[1];
                    break;
                case 2:
                    f = fragments[2];
                    break;
                case 3:
                    f = fragments[3];
                    break;
                case 4:
                    f = fragments[4];
                    break;
                default:
                    break;
            }
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps any non-negative position into CONTENT's five entries, so 7 gives
            // 2.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getIconResId(int index) {
            // Unlike the title, the index is not wrapped here, so it must lie between 0 and 4.
            return ICONS[index];
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }
}
