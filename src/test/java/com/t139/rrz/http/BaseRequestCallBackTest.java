/*
 * Robolectric tests of BaseRequestCallBack<UserInfo>, driven directly with ResponseInfo and
 * HttpException objects without a network. Each callBack() call builds a new instance whose
 * listener appends "success", "fail" or "login" to the shared calls list, so the list's order
 * shows which branch ran for each response in turn. Codes 111 and 112 route to toLogin with the
 * activity given to init, and code 1 is parsed into a UserInfo. Failures toast either a timeout or
 * a server message, and both call doFail.
 */
package com.t139.rrz.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.t139.rrz.beans.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestCallBackTest {
    /**
     * Shared by every callback made in one test; JUnit builds a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<String> calls = new ArrayList<String>();
    private Activity activity;
    private UserInfo received;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BaseRequestCallBack<UserInfo> callBack() {
        BaseRequestCallBack<UserInfo> callBack = new BaseRequestCallBack<UserInfo>();
        callBack.init(new BaseRequestCallBack.MyRequestCallBack<UserInfo>() {
            public void doSuccess(UserInfo bean) {
                calls.add("success");
                received = bean;
            }

            public void doFail() {
                calls.add("fail");
            }

            public void toLogin(Activity cxt) {
                // The activity passed to init must come back unchanged to toLogin.
                assertSame(activity, cxt);
                calls.add("login");
            }
        }, activity, UserInfo.class);
        return callBack;
    }

    @Test
    public void codes111And112AskForLoginInsteadOfABean() {
        callBack().onSuccess(new ResponseInfo<String>("{\"code\":111,\"msg\":\"token expired\"}"));
        callBack().onSuccess(new ResponseInfo<String>("{\"code\":112}"));
        // A code of 1 is parsed into the bean, so received gets uid "7".
        callBack().onSuccess(new ResponseInfo<String>("{\"code\":1,\"uid\":\"7\"}"));

        assertEquals(Arrays.asList("login", "login", "success"), calls);
        assertEquals("7", received.getUid());
    }

    @Test
    public void failureToastTellsATimeoutFromOtherErrors() {
        // The "connect timed out" message yields the timeout toast, while "Server Error" yields
        // the server toast.
        callBack().onFailure(new HttpException("connect timed out"),
                "connect timed out");
        assertEquals("网络连接超时,请检查您的网络!", ShadowToast.getTextOfLatestToast());

        callBack().onFailure(new HttpException("Server Error"), "Server Error");
        assertEquals("服务器连接异常,请稍后重试!", ShadowToast.getTextOfLatestToast());

        assertEquals(Arrays.asList("fail", "fail"), calls);
    }
}
