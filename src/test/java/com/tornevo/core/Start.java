/*
 * Runs the app's launch once under Robolectric to look at the first screen; it makes no
 * assertions. After TestApp's setup, the main activity is built and shown, and the looper is run
 * long enough for network answers to arrive and lay out. The view tree is then walked for its
 * texts and drawn into a PNG.
 */
package com.tornevo.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;

import com.tornevo.core.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The program's start (README): starts the back-end stand-in, signs in its user as a past sign-in
 * would have, opens the launcher activity, prints the texts it shows and saves target/start.png.
 * Run with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer server = TestApp.start();
        System.out.println("Back end: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Forty rounds of idling plus a 100 ms sleep give background calls about 4 s to answer,
        // and their callbacks run only when the main looper is idled.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The qualifiers set a 360 by 640 dp screen, which is 720 by 1280 pixels at xhdpi's factor
        // of 2; the decor view has a real size only because the activity was made visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children, so texts inside gone or
        // invisible branches are not printed.
        if (!view.isShown()) return;
        // Empty texts are skipped so that blank labels add no empty lines to the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
