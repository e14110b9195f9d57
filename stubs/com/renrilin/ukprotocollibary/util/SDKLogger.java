// Stand-in for the band vendor SDK's logger (com.renrilin.ukprotocollibary.util.SDKLogger), which no registry
// serves: writes to the Android log when the caller's flag is on. Only the members the included code calls.
package com.renrilin.ukprotocollibary.util;

import android.util.Log;

public final class SDKLogger {
    private static final String TAG = "UkProtocol";

    public static void d(boolean enabled, String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void w(boolean enabled, String message) {
        if (enabled) Log.w(TAG, message);
    }
}
