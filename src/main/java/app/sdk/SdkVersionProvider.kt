package app.sdk

import android.os.Build

/**
 * The Android version checks of the screens and middlewares (notification permission, the Ramadan
 * feature, the Android 13 permission state), read from Build.VERSION.SDK_INT.
 */
open class SdkVersionProvider {

    open fun isAtLeastAndroid13(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** POST_NOTIFICATIONS is a runtime permission from Android 13. */
    open fun isNotificationPermissionRequired(): Boolean = isAtLeastAndroid13()

    open fun isPostNotificationsSupported(): Boolean = isAtLeastAndroid13()

    /** The Hijri calendar of java.time (API 26). */
    open fun isRamadanFeatureSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
