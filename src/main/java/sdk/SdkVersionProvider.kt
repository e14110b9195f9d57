package sdk

import android.os.Build

/** The Android version the app runs on. */
class SdkVersionProvider {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
