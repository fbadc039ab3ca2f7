/*
 * Checks with Robolectric that a request sent with an outdated token logs the user out. The same
 * account logs in twice so the first user's token is stale. SettingActivity's crop result then
 * makes the app send a request with that token. The test expects the user cleared, a toast,
 * auto-login off and the login choice opened for a result.
 */
package com.t139.rrz.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lidroid.xutils.util.IniUtils;
import com.t139.rrz.LoginSelectActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.SettingActivity;
import com.t139.rrz.TestBackend;
import com.t139.rrz.beans.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A logged-in request answered with code 111 sends the user back to log in. */
@RunWith(RobolectricTestRunner.class)
public class CommonMyRequestCallBackTest {

    @Test
    public void staleTokenClearsTheUserAndOpensLoginChoice() {
        TestBackend.start();
        UserInfo first = TestBackend.loggedIn("13800000001", "123456");
        TestBackend.loggedIn("13800000001", "123456"); // a second login gives the user a new token
        // The app keeps the first login's user, whose token is no longer the latest.
        MainApplication.userinfo = first;

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.startPhotoZoom(Uri.parse("content://media/external/images/media/7"));
        Intent crop = shadowOf(setting).getNextStartedActivityForResult().intent;
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        // A 300x300 bitmap in the crop's data extra answers the crop Activity that startPhotoZoom
        // started.
        shadowOf(setting).receiveResult(crop, Activity.RESULT_OK, cropped);

        // The answer arrives asynchronously, so the test polls rather than asserting at once.
        assertTrue(TestBackend.waitFor(() -> MainApplication.userinfo == null));
        assertEquals("Token失效", ShadowToast.getTextOfLatestToast());
        // A default of true means an unwritten key fails the check, so passing proves auto-login
        // was switched off.
        assertFalse(IniUtils.getBoolean("is_auto_login", true));
        ShadowActivity.IntentForResult login = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(LoginSelectActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }
}
