// Stand-in for the band chip vendor's firmware update SDK entry com.realsil.sdk.dfu.RtkDfu, which no registry
// serves. Holds only the member the included code calls: its initialization. It sets nothing up and talks to
// no band; the firmware update's later band steps fail while no band is connected.
package com.realsil.sdk.dfu;

import android.content.Context;

public final class RtkDfu {

    private RtkDfu() {
    }

    /** Initializes the SDK for the application; the stand-in does nothing. */
    public static void initialize(Context context, boolean isDebug) {
    }
}
