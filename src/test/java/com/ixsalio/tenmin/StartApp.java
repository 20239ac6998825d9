/*
 * Launches the app once end to end, asserting only that the splash screen leads to MainActivity
 * and that home shows the first seed home title and video title, then prints the texts and saves a
 * screenshot.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Starts the app the way its host would: the stub server, then the launcher under Robolectric with the
 * server setting pointed at it, through the privacy dialog to the main screen. Prints the texts on
 * screen and saves target/screenshots/home.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server setting is in place before the splash screen starts.
        StubServer server = TestApp.startServer();
        System.out.println("stub server at " + server.baseUrl());
        // Built directly rather than through TestApp.launch, so these activities are not closed
        // afterwards.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agree = ShadowDialog.getLatestDialog();
        agree.findViewById(R.id.btn_agree).performClick();
        // Two seconds of looper time run past the splash delay, which lies between 1900 and 2100
        // ms according to StartMainTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String title = server.store().seed.homeTitles.get(0);
        String course = server.store().seed.videos.get(0).videoTitle;
        assertTrue("home filled from the server", TestApp.waitFor(() -> {
            String shown = TestApp.texts(main.getWindow().getDecorView());
            return shown.contains(title) && shown.contains(course);
        }));
        // A half-second settle lets late work finish before the texts are read and the screen is
        // drawn.
        TestApp.settle(500);
        System.out.println("---- on screen ----\n" + TestApp.texts(main.getWindow().getDecorView()));
        // NATIVE graphics mode makes draw() write real pixels into the bitmap.
        System.out.println("screenshot: " + TestApp.screenshot(main.getWindow().getDecorView(), "home"));
    }
}
