package com.dorveto.mhjyb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestCreator;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.StandinServer;

/**
 * What the screen tests share: the stand-in server, waits for answers, the user's sign-in and a trap for
 * System.exit.
 */
public final class Screens {

    private Screens() {
    }

    /** From @Before: routes the other hosts to the stand-in and signs the user in (or out). */
    public static void setUp(boolean signedIn) {
        StandinServer.route();
        // Empty token and uid mean signed out; TOKEN is the value the local server accepts.
        DBSharedPreferences.getPreferences().saveResultString("token", signedIn ? StandinServer.TOKEN : "");
        DBSharedPreferences.getPreferences().saveResultString("uid", signedIn ? "1" : "");
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        // Wall-clock deadline, since answers arrive from other threads; the looper is idled
        // between 10 ms sleeps.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        // One last check after the deadline, so a condition met on the final pass still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until no request of the app is under way and its answers have been handled. */
    public static void settle() {
        Dispatcher dispatcher = client().dispatcher();
        // Both counts at zero means the app's client has nothing running or waiting.
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // One more idle runs the callbacks the last answers posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action and returns true when it called System.exit (which is stopped). */
    public static boolean exits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return e.getMessage().startsWith("exit ");
        } finally {
            // Restored even when the action throws, so later tests can exit normally.
            System.setSecurityManager(previous);
        }
    }

    private static OkHttpClient client() {
        try {
            // Reads the app's private static CLIENT so settle watches the same dispatcher the app
            // uses.
            Field field = RestCreator.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            return (OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt fails the wait instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }
}
