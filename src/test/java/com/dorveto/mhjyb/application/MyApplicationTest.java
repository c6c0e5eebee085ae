/*
 * Checks under Robolectric that the application built from the manifest is MyApplication and set
 * up its global state at launch. It covers the app name resource, the API host setting, the stored
 * application context and the shared preferences.
 */
package com.dorveto.mhjyb.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;
import com.dorveto.mhjyb.net.configs.NetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsFromItsManifestWithItsResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals("拼图", app.getString(R.string.app_name));
        // The expected host is the system property named by MyApplication.SERVER_PROPERTY when
        // set, otherwise NetApi.BASE_URL, so the check holds whether or not the property is given.
        assertEquals(System.getProperty(MyApplication.SERVER_PROPERTY, NetApi.BASE_URL),
                AppContext.getConfiguration(ConfigKeys.API_HOST));
        // Without the setting the app talks to its production server over TLS.
        assertTrue(NetApi.BASE_URL.startsWith("https://"));
        // The context stored in AppContext must be this very application object.
        assertEquals(app, AppContext.getApplicationContext());
        // the preferences were initialised by the application (a read throws before init)
        assertEquals("none", DBSharedPreferences.getPreferences().getResultString("absent", "none"));
    }
}
