/*
 * Robolectric tests of the article tab in MainActivity, fed by TestBackend. One test walks the
 * normal path: six category tabs appear and the hot list loads a first page of 20 rows, then a
 * last page of 5 on scroll. Pull-to-refresh then restarts paging, the category popup moves the
 * pager, and tapping a row starts NewsActivity with a NewsBean extra. The other test starts with
 * the network down and expects the retry view and no tabs, then brings the network up and taps
 * retry. Each test calls start after setUp, and the helpers read the activity it sets.
 */
package com.t139.rrz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.MainActivity;
import com.t139.rrz.NewsActivity;
import com.t139.rrz.TestBackend;
import com.t139.rrz.beans.NewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The article tab inside MainActivity, with its categories, paged lists, category popup and retry. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private LinearLayout tabs() {
        return (LinearLayout) activity.findViewById(R.id.rg_nav_content);
    }

    private ListView listOfPage(int page) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mViewPager);
        // instantiateItem hands back the page's fragment for that position; the cast assumes every
        // page is a NewsFragment whose view already exists, otherwise getView is null.
        return (ListView) ((NewsFragment) pager.getAdapter().instantiateItem(pager, page)).getView()
                .findViewById(R.id.listview);
    }

    /** Rows shown, the footer not counted. */
    private static int rows(ListView list) {
        // The paging footer is counted by getCount, so it is subtracted: 20 articles plus the
        // footer give 21 - 1 = 20; a list with no adapter yet counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String rowTitle(ListView list, int row) {
        return TestBackend.text(list.getAdapter().getView(row, null, list), R.id.news_fragment_adapter_title);
    }

    /** Scrolls the list to its last row and lets it come to rest, as a user's fling does. */
    private static void scrollToEnd(final ListView list) {
        list.setSelection(list.getCount() - 1);
        TestBackend.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        // Once the last row is visible, the idle state is sent straight to the registered scroll
        // listener, and the next page load is expected to follow from that call.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void tabListsPagesRefreshesSwitchesAndOpensAnArticle() {
        start();
        assertTrue(TestBackend.waitFor(() -> tabs().getChildCount() == 6));
        // The six tab labels are compared in order, fixed labels first and then the category
        // names.
        String[] names = {"热门", "最新", "推荐", "Finance", "Health", "Tech"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs().getChildAt(i)).getText().toString());
        }
        // "hot" lists all 25 articles, most read first: a full page of 20, then a short page of 5 that ends paging
        final ListView hot = listOfPage(0);
        assertTrue(TestBackend.waitFor(() -> rows(hot) == 20));
        // Most read comes first, so the top row is the most read of the 25 articles.
        assertEquals("Health story 13", rowTitle(hot, 0));
        // pull to refresh, and scroll the list before the answer comes
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ((View) hot.getParent());
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Scrolling while the refresh is in flight must still end with exactly one page of 20 rows
        // and the refresh indicator off.
        hot.scrollListBy(hot.getHeight());
        assertTrue(TestBackend.waitFor(() -> rows(hot) == 20 && !swipe.isRefreshing()));
        // The footer spinner is fetched now because, after the short page, the footer is removed
        // from the list and can no longer be found through it.
        View spinner = shadowOf(hot).getFooterViews().get(0).findViewById(R.id.listview_footer_progressbar);
        scrollToEnd(hot);
        // 20 + 5 = 25 rows; the second page is shorter than 20, so paging ends and the footer
        // count drops to 0.
        assertTrue(TestBackend.waitFor(() -> rows(hot) == 25));
        assertEquals(0, hot.getFooterViewsCount());
        scrollToEnd(hot);
        // A further scroll at the end must not show the spinner again, so no new load starts.
        assertEquals(View.GONE, spinner.getVisibility());

        // pull to refresh starts again at page 1, and paging goes on
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Back to 20 rows shows the refresh restarted at page 1; the scroll that follows must
        // again reach 25.
        assertTrue(TestBackend.waitFor(() -> rows(hot) == 20 && !swipe.isRefreshing()));
        scrollToEnd(hot);
        assertTrue(TestBackend.waitFor(() -> rows(hot) == 25));

        // the category popup switches the pager
        activity.findViewById(R.id.classic).performClick();
        // The popup is the latest PopupWindow shown in the application; item 4 of its grid is
        // Health, matching tab index 4.
        GridView grid = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.carClassfiedGridView);
        assertEquals("Health", grid.getAdapter().getItem(4));
        grid.performItemClick(null, 4, 0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(tabs().getChildAt(4).isSelected());
        final ListView health = listOfPage(4);
        // Health has 9 articles, fewer than a page of 20, so the footer is already gone after the
        // first load.
        assertTrue(TestBackend.waitFor(() -> rows(health) == 9));
        assertEquals(0, health.getFooterViewsCount());

        // a row opens the article
        health.performItemClick(health.getChildAt(0), 0, 0);
        // The row click must start NewsActivity, carrying the row's NewsBean under the "newsbean"
        // key.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        NewsBean bean = (NewsBean) next.getSerializableExtra("newsbean");
        assertEquals("Health story 1", bean.getTitle());
        assertEquals("http://news.app.example/a/101-0.html", bean.getLinkUrl());
    }

    @Test
    public void networkErrorShowsRetryThatLoadsAgain() {
        TestBackend.networkDown();
        start();
        assertTrue(TestBackend.waitFor(() -> activity.findViewById(R.id.view_neterror_tv_btn) != null));
        // While the network is down the tab strip stays empty and only the retry button appears.
        assertEquals(0, tabs().getChildCount());

        TestBackend.networkUp();
        activity.findViewById(R.id.view_neterror_tv_btn).performClick();
        assertTrue(TestBackend.waitFor(() -> tabs().getChildCount() == 6));
        // The error view is the retry button's parent, and it must be GONE once the tabs have
        // loaded.
        View error = (View) activity.findViewById(R.id.view_neterror_tv_btn).getParent();
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(TestBackend.waitFor(() -> rows(listOfPage(0)) == 20));
    }
}
