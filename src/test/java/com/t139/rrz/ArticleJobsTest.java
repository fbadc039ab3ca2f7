/*
 * Tests the screens for a user's submitted articles. AddArticleActivity lists them with their
 * review state and pages through them. AddArticleWebviewActivity adds the open page's link.
 * WebviewActivity shows a page with or without its title bar and answers calls from its JavaScript
 * interface. Each test starts TestBackend with a logged-in user whose list starts with three
 * articles, and most reach the list as a user does, from MainActivity's article tab. Backend
 * replies arrive asynchronously, so the tests wait for row counts and toasts rather than reading
 * them at once.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.fragments.IndexFragment;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** My submitted articles, adding one from a web page, and web pages with their JS interface. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        // Logs in the registered account, so article requests carry its uid.
        TestBackend.loggedIn("13800000001", "123456");
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the list screen once it shows the given number of article rows, so no test reads the
     * list before its first page has arrived.
     */
    private AddArticleActivity startListWith(int rows) {
        // The article tab's title-bar icon opens the list.
        MainActivity main = start(MainActivity.class, null);
        // Finds the IndexFragment among the attached fragments and clicks its menu button.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof IndexFragment).findFirst()
                .get().getView().findViewById(R.id.menu_btn).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddArticleActivity.class.getName(), opened.getComponent().getClassName());
        AddArticleActivity list = start(AddArticleActivity.class, opened);
        ListView view = (ListView) list.findViewById(R.id.article_list);
        assertTrue(TestBackend.waitFor(() -> rows(view) == rows));
        return list;
    }

    private static int rows(ListView list) {
        // Footer rows are not articles, so they are left out; before the first reply there is no
        // adapter and the count is 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String rowText(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter with no view to reuse, so rows off screen can
        // be read too.
        View view = list.getAdapter().getView(row, null, list);
        TextView text = (TextView) view.findViewById(id);
        // A hidden label reads as null, which is how a row without a review note shows.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    @Test
    public void submittedArticlesOpenRejectAndTakeThePastedLink() {
        AddArticleActivity activity = startListWith(3);
        ListView list = (ListView) activity.findViewById(R.id.article_list);
        // Newest first, with the link shown without its scheme as the title.
        assertEquals("mp.weixin.qq.com/s/seed-three", rowText(list, 0, R.id.title_tv));
        assertEquals("未审核", rowText(list, 0, R.id.tip_tv));
        assertEquals("审核未通过", rowText(list, 1, R.id.tip_tv));
        // The oldest article shows no note, and it is the one that opens below.
        assertEquals(null, rowText(list, 2, R.id.tip_tv));
        // Three rows are less than a page, so no load-more footer is added.
        assertEquals(0, list.getFooterViewsCount());

        assertEquals("Headlines", TestBackend.text(activity, R.id.right_tv1));
        activity.findViewById(R.id.leftimg).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddArticleWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://mp.weixin.qq.com/", web.getStringExtra("url"));
        assertEquals("WeChat articles", web.getStringExtra("title"));

        // performItemClick with a null view still reaches the list's item listener; rows that are
        // under review or rejected only show a toast.
        list.performItemClick(null, 1, 1);
        assertEquals("此文章审核未通过", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 0, 0);
        assertEquals("此文章正在生成中,请稍后打开", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        list.performItemClick(null, 2, 2);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // The row without a note opens a NewsActivity that carries the full link.
        assertEquals("http://mp.weixin.qq.com/s/seed-one",
                ((NewsBean) news.getSerializableExtra("newsbean")).getLinkUrl());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://m.toutiao.com/i777/"));
        // Paste reads the link from the clipboard and adds it; the list reloads to four rows with
        // the new one on top.
        activity.findViewById(R.id.paste_btn).performClick();
        assertTrue(TestBackend.waitFor(() -> rows(list) == 4));
        assertEquals("m.toutiao.com/i777/", rowText(list, 0, R.id.title_tv));
    }

    @Test
    public void refreshAfterAShortPagePagesOnAndTheFooterRowOpensNothing() {
        AddArticleActivity activity = startListWith(3);
        ListView list = (ListView) activity.findViewById(R.id.article_list);
        // 18 more articles make a full page and one more
        int[] added = {0};
        // Replies are counted in a one-element array so the anonymous callback can update the
        // count.
        for (int i = 1; i <= 18; i++) {
            BaseRequestCallBack<BaseResponse> callBack = new BaseRequestCallBack<>();
            callBack.init(new CommonMyRequestCallBack<BaseResponse>() {
                public void doSuccess(BaseResponse r) {
                    added[0]++;
                }

                public void doFail() {
                }
            }, activity, BaseResponse.class);
            // These go straight through HttpHepler rather than the screen, giving 21 articles in
            // all.
            HttpHepler.getInstance().addArticle(MainApplication.userinfo.getUid(), "https://m.toutiao.com/i" + i + "/",
                    callBack);
        }
        // Waits until all 18 replies have succeeded before refreshing.
        assertTrue(TestBackend.waitFor(() -> added[0] == 18));

        // pull to refresh: a full page with its footer row, which opens nothing, then the last one on scrolling
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, as a pull would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // 21 articles fill a first page of 20, so a footer row follows them and the spinner stops.
        assertTrue(TestBackend.waitFor(() -> rows(list) == 20 && !swipe.isRefreshing()));
        // Position 20 is the footer row.
        list.performItemClick(null, 20, 20);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        list.setSelection(list.getCount() - 1);
        // The wait lets the list lay out, so the last row is visible before the idle scroll state
        // is reported.
        TestBackend.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The next page brings the 21st article.
        assertTrue(TestBackend.waitFor(() -> rows(list) == 21));
    }

    @Test
    public void addsTheOpenWeChatPageAndReloadsTheList() {
        // The list screen is opened first so its reload after the add can be seen.
        AddArticleActivity listScreen = startListWith(3);
        AddArticleWebviewActivity activity = start(AddArticleWebviewActivity.class,
                new Intent(app, AddArticleWebviewActivity.class)
                        .putExtra("url", "http://mp.weixin.qq.com/s/new-one").putExtra("title", "WeChat articles"));
        assertEquals("WeChat articles", TestBackend.text(activity, R.id.title_tv));
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals("http://mp.weixin.qq.com/s/new-one", web.getLastLoadedUrl());
        View addBar = activity.findViewById(R.id.bottom_lly);
        // The add bar stays hidden until the page reports progress 100.
        assertEquals(View.GONE, addBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, addBar.getVisibility());

        activity.findViewById(R.id.act_webview_tv_add).performClick();
        assertTrue(TestBackend.toastIs("Added, it will show once reviewed"));
        // The added link appears at the top of the list screen that is already open.
        ListView list = (ListView) listScreen.findViewById(R.id.article_list);
        assertTrue(TestBackend.waitFor(() -> rows(list) == 4));
        assertEquals("mp.weixin.qq.com/s/new-one", rowText(list, 0, R.id.title_tv));

        // following a link to a page that is neither WeChat's nor a headline hides the add bar
        web.performSuccessfulPageLoadClientCallbacks();
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://news.app.example/a/101-0.html");
        assertTrue(TestBackend.waitFor(() -> addBar.getVisibility() == View.GONE));
    }

    @Test
    public void webPageShowsTitleOrHidesItAndAnswersThePageCalls() {
        String url = "http://news.app.example/notice.html";
        WebviewActivity titled = start(WebviewActivity.class,
                new Intent(app, WebviewActivity.class).putExtra("url", url).putExtra("title", "Notice"));
        assertEquals("Notice", TestBackend.text(titled, R.id.title_tv));
        // Without isHidden, the title bar shows and the add bar stays hidden.
        assertEquals(View.VISIBLE, titled.findViewById(R.id.head_bar).getVisibility());
        assertEquals(View.GONE, titled.findViewById(R.id.bottom_lly).getVisibility());

        WebviewActivity activity = start(WebviewActivity.class, new Intent(app, WebviewActivity.class)
                .putExtra("url", url).putExtra("title", "Notice").putExtra("isHidden", true));
        assertEquals(View.GONE, activity.findViewById(R.id.head_bar).getVisibility());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        assertEquals(url, web.getLastLoadedUrl());

        // The page's JavaScript sees this object as commInterface; the test calls its methods
        // directly.
        WebviewActivity.WebAppInterface page = (WebviewActivity.WebAppInterface) web.getJavascriptInterface("commInterface");
        page.callPhone("10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // callPhone opens a tel: URI with ACTION_VIEW rather than placing a call.
        assertEquals("tel:10086", dial.getDataString());
        // toShareActivity opens the given link as a NewsActivity.
        page.toShareActivity("http://news.app.example/a/103-0.html");
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("http://news.app.example/a/103-0.html",
                ((NewsBean) news.getSerializableExtra("newsbean")).getLinkUrl());
        page.close();
        assertTrue(activity.isFinishing());
    }
}
