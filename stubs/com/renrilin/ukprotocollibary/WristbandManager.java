// Stand-in for the band vendor SDK's com.renrilin.ukprotocollibary.WristbandManager, which no registry
// serves. Holds only the members the included code calls: the process-wide instance and whether a band is
// connected. It talks to no band, so no band is ever connected.
package com.renrilin.ukprotocollibary;

import android.content.Context;

public final class WristbandManager {

    private static WristbandManager instance;

    private WristbandManager() {
    }

    /** The one manager of the process, created on the first call. */
    public static synchronized WristbandManager getInstance(Context context) {
        if (instance == null) {
            instance = new WristbandManager();
        }
        return instance;
    }

    /** Whether a band is connected; the stand-in has none. */
    public boolean isConnected() {
        return false;
    }
}
