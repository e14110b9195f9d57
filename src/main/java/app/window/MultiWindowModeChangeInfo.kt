package app.window

import android.content.res.Configuration

/**
 * Carries only whether multi-window mode is on after the change.
 */
class MultiWindowModeChangeInfo(val inMultiWindowMode: Boolean) {

    // Only the mode flag is kept; the configuration is not stored.
    constructor(isInMultiWindowModeFromLifecycle: Boolean, newConfig: Configuration) : this(
        isInMultiWindowModeFromLifecycle
    )
}
