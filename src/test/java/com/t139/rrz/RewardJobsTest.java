/*
 * Drives the My rewards list and the daily gift pick through real screens against the TestBackend
 * server. Each test starts from a reset server and a logged-in seeded user, so a reward used or a
 * gift picked in one test does not carry into the next. Within a test that state does carry over:
 * a second screen opened later sees what the first one changed. The helpers only wait for rows or
 * cells to appear, or flush the looper after a grid click; every assertion lives in the tests
 * themselves.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.nextStarted;
import static com.t139.rrz.TestBackend.text;
import static com.t139.rrz.TestBackend.toastIs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.ui.WxnsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My rewards (MyrewardActivity) and the daily gift pick (WxnsActivity, MainActivity's WxnsDialog). */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @Before
    public void setUp() {
        // start() must run before loggedIn, because loggedIn posts through the proxy port that
        // start() sets and needs the server already reset to its seed.
        TestBackend.start();
        // Seed: reward 701 (Umbrella, usable) and 700 (used); yesterday's pick Mug unclaimed, nothing picked today.
        TestBackend.loggedIn("13800000001", "123456");
    }

    /**
     * Builds a fresh MyrewardActivity on each call, so two calls give two independent screens over
     * the same server state.
     */
    private static ListView rewards() {
        Activity a = Robolectric.buildActivity(MyrewardActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        // The list loads asynchronously; two children matches the two seeded rewards, and
        // assertTrue fails the test if they do not appear within about 5 s.
        assertTrue(TestBackend.waitFor(() -> list.getChildCount() == 2));
        return list;
    }

    private static GridView loadedGrid(View panel) {
        GridView grid = panel.findViewById(R.id.grid_view);
        // Three cells is the number of goods each gift panel is expected to load; the WxnsActivity
        // screen and the MainActivity dialog both go through this wait.
        assertTrue(TestBackend.waitFor(() -> grid.getChildCount() == 3));
        return grid;
    }

    private static void pick(GridView grid, int pos) {
        grid.performItemClick(grid.getChildAt(pos), pos, 0);
        // With a condition that is already true, waitFor idles the main looper once and returns at
        // once, which only runs the work the click posted.
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void rewardIsUsedOnceThenShownUsed() {
        ListView list = rewards();
        View umbrella = list.getChildAt(0);
        assertEquals("Umbrella", text(umbrella, R.id.title_tv));
        assertEquals("来源：你选我送", text(umbrella, R.id.from_tv));
        assertTrue(text(umbrella, R.id.date_tv).startsWith("获得时间："));
        View used = list.getChildAt(1);
        assertEquals("来源：积分兑换", text(used, R.id.from_tv));
        assertEquals("已使用", text(used, R.id.btn));
        assertFalse(used.findViewById(R.id.btn).isEnabled());

        // This screen loads before the click below, so its first row keeps the usable state and
        // can later show how the server answers a second use.
        ListView other = rewards(); // the same list on a second screen, loaded before the use
        umbrella.findViewById(R.id.btn).performClick();
        assertTrue(toastIs("Umbrella used"));
        // The use is confirmed asynchronously, so the test waits for the button to turn disabled
        // instead of checking right after the toast.
        assertTrue(TestBackend.waitFor(() -> !list.getChildAt(0).findViewById(R.id.btn).isEnabled()));
        assertEquals("已使用", text(list.getChildAt(0), R.id.btn));

        // Already used: the server refuses and the stale button stays as it was.
        Button stale = other.getChildAt(0).findViewById(R.id.btn);
        stale.performClick();
        assertTrue(toastIs("This reward was already used"));
        // The refusal does not reload the stale screen, so its button stays enabled.
        assertTrue(stale.isEnabled());
    }

    @Test
    public void giftPickRefusesNothingPickedThenPicksShufflesAndClaims() {
        Activity a = Robolectric.buildActivity(WxnsActivity.class).setup().get();
        View panel = a.findViewById(R.id.main_lly);
        GridView grid = loadedGrid(panel);
        assertEquals("Mug", text(panel, R.id.code_tv));

        panel.findViewById(R.id.sure_btn).performClick();
        // Clicking confirm with no pick fails locally with no request, so the toast is read
        // without waiting.
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());

        pick(grid, 1);
        String title = text(grid.getChildAt(1), R.id.code_tv);
        assertEquals("已选择：" + title, text(panel, R.id.selected_tv));
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.img1).getVisibility());
        // Shuffling reloads the cells, so the test waits for the pick mark at position 1 to become
        // GONE.
        panel.findViewById(R.id.refresh_btn).performClick(); // shuffling drops the pick
        assertTrue(TestBackend.waitFor(() -> grid.getChildAt(1).findViewById(R.id.img1).getVisibility() == View.GONE));

        pick(grid, 2);
        String chosen = text(grid.getChildAt(2), R.id.code_tv);
        panel.findViewById(R.id.sure_btn).performClick();
        assertTrue(toastIs("You picked " + chosen + ", claim it tomorrow"));
        assertFalse(panel.findViewById(R.id.sure_btn).isEnabled());
        assertFalse(panel.findViewById(R.id.refresh_btn).isEnabled());
        // A successful pick is also written to the app's ACache; the test checks that the value
        // "1" is stored under key "10001".
        assertEquals("1", ACache.get(a).getAsString("10001"));

        panel.findViewById(R.id.receive_btn).performClick();
        assertTrue(toastIs("Mug claimed, see My rewards"));
        assertFalse(panel.findViewById(R.id.receive_btn).isEnabled());
        // nextStarted reads the application's record of started activities, so it also sees the
        // MyrewardActivity started by this screen.
        assertEquals(MyrewardActivity.class.getName(), nextStarted());

        // Opened again: today's pick comes first and locked, yesterday's gift shows claimed.
        View again = Robolectric.buildActivity(WxnsActivity.class).setup().get().findViewById(R.id.main_lly);
        GridView grid2 = loadedGrid(again);
        assertEquals(chosen, text(grid2.getChildAt(0), R.id.code_tv));
        assertFalse(grid2.isEnabled());
        assertFalse(again.findViewById(R.id.sure_btn).isEnabled());
        Button receive = again.findViewById(R.id.receive_btn);
        assertEquals("已经领取", receive.getText().toString());
        assertFalse(receive.isEnabled());
    }

    @Test
    public void giftPickButtonsDoNothingWhileTheGoodsFailedToLoad() {
        // The network is cut before the screen is built, so its first goods load fails and shows
        // the connection error toast.
        TestBackend.networkDown();
        View panel = Robolectric.buildActivity(WxnsActivity.class).setup().get().findViewById(R.id.main_lly);
        assertTrue(toastIs("服务器连接异常,请稍后重试!"));
        // With the network back and toasts cleared, any toast or started screen from the three
        // clicks below would show up; the null checks prove the buttons did nothing.
        TestBackend.networkUp();
        ShadowToast.reset();
        panel.findViewById(R.id.receive_btn).performClick();
        panel.findViewById(R.id.refresh_btn).performClick();
        panel.findViewById(R.id.sure_btn).performClick();
        TestBackend.waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void mainActivityOffersTheGiftPickUntilTodaysIsMade() {
        // On this start nothing has been picked today, so MainActivity opens the gift dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WxnsDialog);
        // The dialog's views are found through its window's decor view, because the dialog is not
        // an Activity.
        View panel = dialog.getWindow().getDecorView();
        GridView grid = loadedGrid(panel);
        pick(grid, 0);
        String chosen = text(grid.getChildAt(0), R.id.code_tv);
        panel.findViewById(R.id.sure_btn).performClick();
        assertTrue(toastIs("You picked " + chosen + ", claim it tomorrow"));
        panel.findViewById(R.id.close_img).performClick();
        assertFalse(dialog.isShowing());

        // Clearing the shadow dialogs makes sure getLatestDialog cannot return the first dialog;
        // after today's pick the second MainActivity is expected to open none, and the looper is
        // flushed before the check.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
