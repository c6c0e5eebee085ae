/*
 * Checks that EventDispatcher keeps only events whose codes the global config lists, either
 * exactly or as a prefix followed by .*, and stores them encrypted in EventDatabase in dispatch
 * order. Dispatch runs on ThreadPoolManager's event executor, so the test waits on an empty task
 * submitted there before reading the database. Each stored record is decrypted with DataDecoder
 * and checked for fields taken from the app and from the event.
 */
package com.xyz.newad.hudong.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.xyz.newad.hudong.config.AdPrefs;
import com.xyz.newad.hudong.crypto.DataDecoder;
import com.xyz.newad.hudong.database.EventDatabase;
import com.xyz.newad.hudong.model.AdEvent;
import com.xyz.newad.hudong.model.AdEvent2;
import com.xyz.newad.hudong.thread.ThreadPoolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void listedEventsAreStoredEncryptedInOrderOthersAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app does not ask for READ_PHONE_STATE, and the device is not on wifi
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        AdPrefs.getInstance(app).setGlobalConfig("{\"splashConfig\":{\"events\":[{\"codes\":[\"100.200\",\"300.*\"]}]}}");
        EventDispatcher dispatcher = EventDispatcher.getInstance(app);
        dispatcher.dispatch(event("100.200"));
        dispatcher.dispatch(event("200.200")); // not listed
        dispatcher.dispatch(event("300.501")); // listed as "300.*"
        // Waits up to 20 seconds for an empty task queued after the three dispatches.
        ThreadPoolManager.eventExec().submit(() -> { }).get(20, TimeUnit.SECONDS);

        EventDatabase db = EventDatabase.getInstance(app);
        AdEvent2 first = db.getFirstEvent();
        String content = DataDecoder.decrypt(first.event);
        assertTrue(content, content.contains("&packageName=com.dorveto.mhjyb&"));
        assertTrue(content, content.contains("&eventCode=100.200&"));
        // The ad position id is form-encoded: the space becomes + and the slash becomes %2F.
        assertTrue(content, content.contains("&adPositionId=space+1%2F2&"));
        assertTrue(content, content.contains("&net=5&"));
        // No __NAME__ placeholder may be left unfilled in the stored content.
        assertFalse(content, Pattern.compile("__[A-Z-]+__").matcher(content).find());

        // Deleting the head exposes the next stored event; the unlisted 200.200 never appears
        // between the two.
        assertTrue(db.deleteEvent(first.id));
        AdEvent2 second = db.getFirstEvent();
        assertTrue(DataDecoder.decrypt(second.event).contains("&eventCode=300.501&"));
        assertTrue(db.deleteEvent(second.id));
        // With the table empty, getFirstEvent still returns an object, but its event is null.
        assertNull(db.getFirstEvent().event);
    }

    private static AdEvent event(String code) {
        return new AdEvent("s1", code, "1700000000", "e1", "ad1", "o1", "1", "app1", "space 1/2");
    }
}
