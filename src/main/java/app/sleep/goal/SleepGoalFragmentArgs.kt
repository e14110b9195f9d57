/*
 * Navigation argument holder for the sleep goal screen, with one required value, callSource.
 * fromBundle first asks HeartRateArgsHelper whether the bundle holds callSource and then reads it.
 * It throws IllegalArgumentException when the entry is missing or null.
 */
package app.sleep.goal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import app.heartrate.HeartRateArgsHelper
import java.io.Serializable

data class SleepGoalFragmentArgs(
    val callSource: SleepDashboardCallSource,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SleepGoalFragmentArgs {
            if (!HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    SleepGoalFragmentArgs::class.java,
                    "callSource",
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"callSource\" is missing and does not have an android:defaultValue",
                )
            }
            val callSource =
                when {
                    // This test checks the class, not the value. If SleepDashboardCallSource were
                    // neither Parcelable nor Serializable, every call would throw
                    // UnsupportedOperationException, even with a valid bundle. Java enums are
                    // Serializable, so an enum type passes.
                    Parcelable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java) ||
                        Serializable::class.java
                            .isAssignableFrom(SleepDashboardCallSource::class.java) ->
                        bundle.get("callSource") as SleepDashboardCallSource?
                            ?: throw IllegalArgumentException(
                                "Argument \"callSource\" is marked as non-null but was passed a null value.",
                            )
                    else ->
                        throw UnsupportedOperationException(
                            SleepDashboardCallSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
            return SleepGoalFragmentArgs(
                callSource = callSource,
            )
        }
    }
}
