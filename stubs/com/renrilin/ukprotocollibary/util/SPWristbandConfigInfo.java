// Stand-in for the band vendor SDK's settings store (com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo),
// which no registry serves: the band user's id, kept in the SDK's shared preferences (empty until one is set).
// Only the members the included code calls.
package com.renrilin.ukprotocollibary.util;

import android.content.Context;

public final class SPWristbandConfigInfo {
    private static final String PREFS = "SPWristbandConfigInfo";

    public static String getUserId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("userId", "");
    }
}
