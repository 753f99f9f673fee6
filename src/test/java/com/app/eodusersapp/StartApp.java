/*
 * Builds the splash activity, runs the main looper until it has started its next screen, then
 * builds that screen from the same Intent. The reached screen is given about three seconds, idling
 * the looper after each pause so answers posted to the main thread are handled, before its window
 * is drawn into a bitmap.
 */
package com.app.eodusersapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the app from Splashactivity
 * against the API server named by -Dapi.base.url, prints the activity it reaches and saves a
 * screenshot of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        // Runs the tasks the splash posted, so the Intent of the next screen has been started
        // before it is read.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // asSubclass throws if the started class is not an Activity.
        Class<? extends Activity> reachedClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity reached = Robolectric.buildActivity(reachedClass, next).setup().get();
        // Thirty pauses of 100 ms give about three seconds of real time for network answers.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("Reached activity: " + reached.getClass().getSimpleName());
        View root = reached.getWindow().getDecorView();
        // The qualifier gives a 360 by 640 dp screen at xhdpi, a factor of 2, so the window is 720
        // by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
