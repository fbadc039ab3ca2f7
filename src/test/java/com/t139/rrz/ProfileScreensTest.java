/*
 * Checks the profile screens opened from SettingActivity, the head photo flow, and the online
 * message thread. SettingActivity starts each editor for a result. open clicks a row, peeks at the
 * request it queued and builds that screen from its Intent; returnOk later dequeues the same
 * request and sends RESULT_OK back so SettingActivity refreshes. Profile changes are checked
 * twice: on the settings screen, and by logging in again to read the stored user. Message rows are
 * built through the adapter and read for their text and side.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.toastIs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.msg.IMsgHandler;
import com.t139.kz.R;
import com.t139.rrz.beans.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile (SettingActivity, ChangeNickNameActivity, ChangeSexActivity) and online messages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private static final String PHONE = "13800000001";
    /**
     * Set by each test that uses the helpers below, which read the settings screen through it.
     */
    private SettingActivity setting;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(PHONE, "123456");
    }

    private String text(int id) {
        return TestBackend.text(setting, id);
    }

    /** Clicks a settings row and starts the screen it asked for, as Android would. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        setting.findViewById(row).performClick();
        Intent intent = shadowOf(setting).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Ends the screen SettingActivity is waiting for with RESULT_OK. */
    private void returnOk(Intent data) {
        // Dequeues the pending for-result request and replies to it; data may be null when the
        // reply needs no payload.
        Intent started = shadowOf(setting).getNextStartedActivityForResult().intent;
        shadowOf(setting).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void nicknameAndSexChangesReachTheBackendAndShowOnReturn() {
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Lily", text(R.id.act_setting_tv_nickname));
        assertEquals("女", text(R.id.act_setting_tv_sex));

        ChangeNickNameActivity nick = open(R.id.act_setting_ll_nickname, ChangeNickNameActivity.class);
        EditText name = nick.findViewById(R.id.act_change_nickname_edt_nickname);
        assertEquals("Lily", name.getText().toString());
        // Three presses: the unchanged name, an empty name, then a new name. Only the last one
        // reaches the backend and finishes the screen.
        nick.findViewById(R.id.act_change_nickname_btn_update).performClick();
        assertEquals("未修改昵称", ShadowToast.getTextOfLatestToast());
        name.setText("");
        nick.findViewById(R.id.act_change_nickname_btn_update).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("Lily Chen");
        nick.findViewById(R.id.act_change_nickname_btn_update).performClick();
        assertTrue(TestBackend.waitFor(nick::isFinishing));
        // RESULT_OK makes SettingActivity show the new nickname.
        returnOk(null);
        assertEquals("Lily Chen", text(R.id.act_setting_tv_nickname));

        ChangeSexActivity sex = open(R.id.act_setting_ll_sex, ChangeSexActivity.class);
        // The current sex, female, is marked; tapping male saves the change and finishes the
        // screen.
        assertEquals(View.VISIBLE, sex.findViewById(R.id.female_img).getVisibility());
        assertEquals(View.GONE, sex.findViewById(R.id.male_img).getVisibility());
        sex.findViewById(R.id.act_change_sex_lly_male).performClick();
        assertTrue(TestBackend.waitFor(sex::isFinishing));
        returnOk(null);
        assertEquals("男", text(R.id.act_setting_tv_sex));

        // Logging in again reads the account back, which shows both changes were stored; sex 1 is
        // what the male tap saved.
        UserInfo again = TestBackend.loggedIn(PHONE, "123456");
        assertEquals("Lily Chen", again.getNickName());
        assertEquals(1, again.getSex());
    }

    @Test
    public void croppedHeadPhotoIsUploadedAndItsUrlBroadcast() {
        List<Object> heads = new ArrayList<>();
        AppModule.instace().RegisterMsg(new IMsgHandler() {
            public boolean handleMessage(Context context, int what, Object obj) {
                // Records only the payloads of message 4098; add returns true, so such a message
                // counts as handled.
                return what == 4098 && heads.add(obj);
            }
        });
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The camera request is dequeued at once, which leaves only the gallery request for
        // returnOk to answer.
        photoChoice(R.id.dialog_for_getpic_btn_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(setting).getNextStartedActivityForResult().intent.getAction());
        photoChoice(R.id.dialog_for_getpic_btn_photos);
        assertEquals(Intent.ACTION_PICK, shadowOf(setting).peekNextStartedActivityForResult().intent.getAction());
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // Picking image 7 makes SettingActivity ask for a crop of that URI.
        returnOk(new Intent().setData(picked));

        Intent crop = shadowOf(setting).peekNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop result carries a 300 by 300 bitmap in its data extra, and that bitmap is
        // uploaded.
        returnOk(new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));

        assertTrue(toastIs("头像上传成功"));
        String head = MainApplication.userinfo.getHeadImg();
        // The stored head URL contains the uid, and the same URL is the one broadcast.
        assertTrue(head, head.startsWith("http://img.app.example/upload/10001-"));
        assertEquals(List.of(head), heads);
    }

    /** Taps the head row and a choice of the photo popup it shows. */
    private void photoChoice(int button) {
        setting.findViewById(R.id.act_setting_ll_head).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(button).performClick();
    }

    /** Opens the online messages screen and waits for the thread from the backend. */
    private static ListView thread() {
        // Each call builds a new activity, so polling through thread() re-reads the stored
        // messages from the backend.
        CustomServiceActivity service = Robolectric.buildActivity(CustomServiceActivity.class).setup().get();
        ListView list = service.findViewById(R.id.act_customer_service_lv_message);
        assertTrue(TestBackend.waitFor(() -> list.getAdapter() != null));
        return list;
    }

    @Test
    public void onlineMessagesShowTheThreadAndSendALine() {
        MainApplication.loginType = 0; // as after a logout and a new login in the same run
        ListView list = thread();
        // Three rows: the greeting, the user's question on the right, and the answer on the left.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("我是Kz客服，很高兴能为您服务", rowText(list, 0));
        assertEquals("How do I withdraw?", rowText(list, 1));
        assertEquals(Gravity.RIGHT, rowSide(list, 1));
        assertEquals("Tap Withdraw on the income tab.", rowText(list, 2));
        assertEquals(Gravity.LEFT, rowSide(list, 2));

        Activity service = (Activity) list.getContext();
        EditText input = service.findViewById(R.id.act_customer_service_edt_input);
        service.findViewById(R.id.act_customer_service_tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        input.setText("Where is my money?");
        service.findViewById(R.id.act_customer_service_tv_send).performClick();
        // Sending clears the input and adds the line at once, on the right.
        assertEquals("", input.getText().toString());
        assertEquals("Where is my money?", rowText(list, 3));
        assertEquals(Gravity.RIGHT, rowSide(list, 3));

        // Stored: a thread opened again holds the line and the service's answer.
        assertTrue(TestBackend.waitFor(() -> thread().getAdapter().getCount() == 5));
        // Row 3 is still the user's line, with the service's answer after it at row 4.
        assertEquals("Where is my money?", rowText(thread(), 3));
    }

    /**
     * Builds a fresh row view from the adapter with no view to reuse, so no layout is needed.
     */
    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    private static String rowText(ListView list, int position) {
        return TestBackend.text(row(list, position), R.id.adapter_customer_service_tv_msg);
    }

    private static int rowSide(ListView list, int position) {
        // Only the horizontal bits of the row's gravity are kept, so vertical flags do not affect
        // the LEFT or RIGHT comparison.
        return ((LinearLayout) row(list, position)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
