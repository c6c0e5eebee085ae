/*
 * Tests ImageLoader.display with a local file URI and an HTTP URI served by StandinServer, as well
 * as StreamOpener's error path. displayTwice loads an image into one 51×21 view, polling the main
 * looper until a BitmapDrawable appears, and checks the decoded width. It then shows that a second
 * view of the same size gets the same Bitmap instance without any waiting.
 */
package com.xyz.newad.hudong.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void displaysLocalFileAndHttpImageThenServesThemFromMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 8×6 image is smaller than the 51×21 view, so it is expected at its full width of 8.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        File file = new File(app.getCacheDir(), "local.png");
        Files.write(file.toPath(), png.toByteArray());

        displayTwice(app, "file://" + file.getAbsolutePath(), 8);
        // the stand-in server's captcha: a PNG of four digits, 102 x 42 px, sampled down to the 51 x 21 views
        displayTwice(app, StandinServer.start() + "sys/phonecode/getVerify", 51);
    }

    @Test(expected = FileNotFoundException.class)
    public void errorWithoutBodyFailsAsIOException() throws Exception {
        // The missing path gets an error reply, which must surface as FileNotFoundException, a
        // subclass of IOException.
        new StreamOpener(RuntimeEnvironment.getApplication()).openStream(StandinServer.start() + "no-such-image.png");
    }

    private static void displayTwice(Application app, String uri, int width) throws InterruptedException {
        ImageView first = new ImageView(app);
        first.setLayoutParams(new ViewGroup.LayoutParams(51, 21));
        ImageLoader.getInstance(app).display(uri, first);
        // Loading happens off the main thread; each pass sleeps 20 ms and runs queued main-looper
        // tasks, giving up after 500 passes, about 10 seconds.
        for (int i = 0; i < 500 && !(first.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(uri, first.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertEquals(width, bitmap.getWidth());

        // a second view of the same size is served from the memory cache at once
        ImageView second = new ImageView(app);
        second.setLayoutParams(new ViewGroup.LayoutParams(51, 21));
        ImageLoader.getInstance(app).display(uri, second);
        // There is no polling here: the cached bitmap must already be set when display returns.
        assertSame(bitmap, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }
}
