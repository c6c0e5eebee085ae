/*
 * JUnit test under Robolectric with native graphics on a 360x640dp xhdpi screen. Before the class
 * runs it starts StandinServer and prints what start returns. The test then routes hosts to that
 * server and builds PrivacyPolicyActivity through create, start and resume. After draining the
 * main looper it walks the view tree printing visible texts, then draws the decor view into a PNG
 * under target.
 */
package com.dorveto.mhjyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorveto.mhjyb.ui.activity.Login.PrivacyPolicyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandinServer;

/**
 * The README's start command (mvn -q clean test -Dtest=AppStart): starts the stand-in server, launches
 * the launcher activity, prints the texts it shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startServer() {
        // Runs once per class, before the test calls route.
        System.out.println("Stand-in server: " + StandinServer.start());
    }

    @Test
    public void start() throws Exception {
        StandinServer.route();
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Idling runs tasks posted during start-up, so the texts and the drawn frame show the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // Native graphics mode makes draw produce real pixels. The bitmap takes the decor view's
        // laid-out size, at two pixels per dp on xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png").getAbsoluteFile();
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with non-empty text print, each indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print in the order they sit in the hierarchy.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
