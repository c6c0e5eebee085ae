/*
 * Thin static front over the Configurator singleton: init stores the application context and
 * returns the Configurator for chaining, and getConfiguration reads any key back, cast to whatever
 * type the caller expects.
 */
package com.dorveto.mhjyb.net.configs;

import android.content.Context;

public final class AppContext {

    public static Configurator init(Context context) {
        Configurator.getInstance().getLatteConfigs().put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        return Configurator.getInstance();
    }

    public static <T> T getConfiguration(Object key) {
        return Configurator.getInstance().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }
}
