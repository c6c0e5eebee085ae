/*
 * Compares four build properties (fingerprint, model, manufacturer and hardware) against known
 * emulator markers. Each property that matches is appended as "name:value;".
 */
package com.dorveto.mhjyb.utils;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a phone by its build properties.
 */
public class CheckSimulator {

    /**
     * The emulator signs found, joined by ";", or "" on a phone.
     */
    public static String getSimulatorInfo(Context context) {
        StringBuilder info = new StringBuilder();
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("vbox")) {
            info.append("fingerprint:").append(Build.FINGERPRINT).append(';');
        }
        if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")) {
            info.append("model:").append(Build.MODEL).append(';');
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            info.append("manufacturer:").append(Build.MANUFACTURER).append(';');
        }
        if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.contains("vbox")) {
            info.append("hardware:").append(Build.HARDWARE).append(';');
        }
        // For example, an emulator whose HARDWARE is "ranchu" and whose other properties match
        // nothing gives "hardware:ranchu;"; "" means no sign matched.
        return info.toString();
    }
}
