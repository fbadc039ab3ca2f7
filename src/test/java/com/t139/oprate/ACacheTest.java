package com.t139.oprate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.t139.rrz.beans.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachedUserComesBackWholeUntilRemoved() {
        UserInfo user = new UserInfo();
        user.setUid("7");
        user.setToken("tk");
        user.setNickName("Ann");
        user.setSex(1);
        ACache.get(context).put("userinfo", user, 24 * 60 * 60);

        UserInfo back = (UserInfo) ACache.get(context).getAsObject("userinfo");
        assertEquals("7", back.getUid());
        assertEquals("tk", back.getToken());
        assertEquals("Ann", back.getNickName());
        assertEquals(1, back.getSex());

        ACache.get(context).remove("userinfo");
        assertNull(ACache.get(context).getAsObject("userinfo"));
    }

    @Test
    public void entryReadsAsNullOnceItsTimeIsUp() throws InterruptedException {
        ACache cache = ACache.get(context);
        cache.put("7", "1", 1);
        assertEquals("1", cache.getAsString("7"));

        Thread.sleep(1100);
        assertNull(cache.getAsString("7"));
    }
}
