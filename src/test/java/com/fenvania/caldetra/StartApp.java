/*
 * Runs the app from its launcher activity in Robolectric and follows each activity it starts, then
 * renders the last one and saves its picture and visible texts under target. The backend URL is
 * set as a system property before the test, and the main looper is idled so that delayed starts
 * fire before the next started activity is read.
 */
package com.fenvania.caldetra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvania.caldetra.platform.activity.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start (README): runs it in Robolectric against the backend stand-in, from the Application in the
 * manifest and the launcher activity through the activities it starts, and writes what the last screen shows
 * to target/screen.png and target/screen.txt. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        // Port 0 asks for any free port, so the real URL is taken from the started server.
        System.setProperty("caldetra.service.url", BackendServer.start(0).url());
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Follows at most five activity starts; each step idles four seconds of main-looper time
        // so start-up delays can elapse, and the loop stops when nothing new was started.
        for (int step = 0; step < 5; step++) {
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The next activity is built from the started intent's component class together with
            // that intent, so its extras reach it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        // Lays the decor view out at a fixed 1080 by 1920 size, so the capture does not depend on
        // the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        File txt = new File("target/screen.txt");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
            out.println(activity.getClass().getName());
            texts(root, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written to " + png.getAbsolutePath() + " and " + txt.getAbsolutePath());
    }

    private static void texts(View view, PrintWriter out) {
        // Hidden or gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints each non-empty TextView's text on its own line in tree order; buttons and edit
        // texts are TextViews, so their text appears too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
