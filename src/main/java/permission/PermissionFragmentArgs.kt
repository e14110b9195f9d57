/*
 * Describes the permission screen's navigation arguments and reads them back from a Bundle, with
 * the permission type required and the onboarding flag optional.
 */
package permission

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

/**
 * The permission screen's arguments: the permission type, and whether it is shown in onboarding.
 */
data class PermissionFragmentArgs(
    val type: PermissionType,
    val isOnboardingFlow: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
            // Set before reading, so the Bundle can find the PermissionType class when it
            // deserializes the entry.
            bundle.classLoader = PermissionFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("type") as? PermissionType
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            // A missing flag reads as false, matching the constructor default.
            return PermissionFragmentArgs(type, bundle.getBoolean("isOnboardingFlow", false))
        }
    }
}
