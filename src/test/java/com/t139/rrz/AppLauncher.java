package com.t139.rrz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.t139.kz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app as its host would: the backend stand-in with the network setting, then SplashActivity from the
 * manifest's launcher Intent under Robolectric, following every Activity it starts until MainActivity shows. Prints
 * the shown screen's texts and writes a picture of it to target/app-launcher.png. Not a test (surefire's default
 * patterns don't match the name); run it with
 * {@code mvn -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        // The launcher Intent from the manifest, as the home screen would send it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.t139.kz");
        ActivityController<? extends Activity> shown = open(intent);
        while (!(shown.get() instanceof MainActivity)) {
            Activity activity = shown.get();
            if (activity instanceof WelcomeActivity) {
                // A first-time user on the guide taps its skip.
                skip(activity);
            }
            // Waits for the next start. If it never comes, next is null below and the run stops
            // with a message.
            TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getName() + " started nothing");
            }
            // The same order as the platform: the old screen pauses, the new one comes up, then
            // the old one stops. It is destroyed only if it finished itself.
            shown.pause();
            ActivityController<? extends Activity> opened = open(next);
            shown.stop();
            if (activity.isFinishing()) {
                shown.destroy();
            }
            shown = opened;
        }
        // Lets the tabs' requests and images come in.
        TestBackend.waitFor(() -> false);

        Activity activity = shown.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Shown: " + activity.getClass().getName());
        printTexts(root);
        File png = new File("target/app-launcher.png");
        write(root, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Builds and sets up the Activity the Intent names, as the host does. */
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // Needs an Intent with an explicit component. asSubclass fails if the named class is not
        // an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void skip(Activity guide) {
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guidePagers);
        // Takes the child at the current page's index as that page.
        View page = pager.getChildAt(pager.getCurrentItem());
        System.out.println("Guide: tapping skip");
        page.findViewById(R.id.adapter_guide_skip).performClick();
    }

    private static void printTexts(View view) {
        // Only what is on the screen: the pager's other pages lie outside it.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void write(View root, File png) throws IOException {
        // The decor view must already be laid out; createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target may not exist yet.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
