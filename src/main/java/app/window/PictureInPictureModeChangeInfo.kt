package app.window

import android.content.res.Configuration

/**
 * Carries only whether picture-in-picture mode is on after the change.
 */
class PictureInPictureModeChangeInfo(val inPictureInPictureMode: Boolean) {

    // Only the mode flag is kept; the configuration is not stored.
    constructor(isInPictureInPictureModeFromLifecycle: Boolean, newConfig: Configuration) : this(
        isInPictureInPictureModeFromLifecycle
    )
}
