package app.onboarding.syronor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

data class SyroNorStartFragmentArgs(
    val onboardingMiniSourceType: SyroNorSource? = null,
    val showAnimation: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyroNorStartFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = SyroNorStartFragmentArgs::class.java.classLoader
            // The source, stored as its enum (Serializable); the mini onboarding's entry deep link
            // carries none, so a missing key gives null.
            val __onboardingMiniSourceType = bundle.getSerializable("onboardingMiniSourceType") as SyroNorSource?
            val __showAnimation: Boolean
            // A missing key falls back to true, matching the constructor default.
            if (bundle.containsKey("showAnimation")) {
                __showAnimation = bundle.getBoolean("showAnimation")
            } else {
                __showAnimation = true
            }
            return SyroNorStartFragmentArgs(__onboardingMiniSourceType, __showAnimation)
        }
    }
}
