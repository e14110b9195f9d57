package app.onboarding.syronor

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyroNorStartFragmentArgs(
    val showAnimation: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyroNorStartFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = SyroNorStartFragmentArgs::class.java.classLoader
            val __showAnimation: Boolean
            // A missing key falls back to true, matching the constructor default.
            if (bundle.containsKey("showAnimation")) {
                __showAnimation = bundle.getBoolean("showAnimation")
            } else {
                __showAnimation = true
            }
            return SyroNorStartFragmentArgs(__showAnimation)
        }
    }
}
