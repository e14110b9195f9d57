/*
 * Holds the dashboard screen's single navigation argument, the call source, and rebuilds it from a
 * Bundle. fromBundle sets the bundle's class loader, checks that the callSource key is present,
 * reads and casts the value, and throws IllegalArgumentException when the key is missing or the
 * value is null.
 */
package app.heartrate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import java.io.Serializable

data class HeartRateStatsDashboardFragmentArgs(
    val callSource: HeartRateDashboardCallSource,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("FunctionNaming")
        fun fromBundle(bundle: Bundle): HeartRateStatsDashboardFragmentArgs {
            val __result: HeartRateStatsDashboardFragmentArgs?
            if (HeartRateArgsHelper.hasArgument(bundle, "bundle", HeartRateStatsDashboardFragmentArgs::class.java, "callSource")) {
                val callSource: HeartRateDashboardCallSource?
                if (Parcelable::class.java.isAssignableFrom(
                        HeartRateDashboardCallSource::class.java,
                    )
                ) {
                    // The Parcelable and Serializable branches both read the value with Bundle.get
                    // and a nullable cast, so a stored value of another type throws
                    // ClassCastException.
                    callSource = bundle.get("callSource") as HeartRateDashboardCallSource?
                } else if (Serializable::class.java.isAssignableFrom(
                        HeartRateDashboardCallSource::class.java,
                    )
                ) {
                    callSource = bundle
                        .get("callSource") as HeartRateDashboardCallSource?
                } else {
                    // This branch depends only on the class, not on the stored value, so it
                    // behaves the same for every bundle and runs only if the type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(
                        HeartRateDashboardCallSource::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (callSource == null) {
                    throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
                }
                __result = HeartRateStatsDashboardFragmentArgs(callSource)
            } else {
                // The key is required and has no default, so a bundle without it fails at once.
                throw IllegalArgumentException(
                    "Required argument \"callSource\" is missing " + "and does not have an android:defaultValue",
                )
            }

            return __result
        }
    }
}
