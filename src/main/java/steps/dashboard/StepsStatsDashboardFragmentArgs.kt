/*
 * Reads the required callSource navigation argument from a Bundle into a typed args object and
 * throws rather than return an incomplete one.
 */
package steps.dashboard

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import java.io.Serializable
import app.heartrate.HeartRateArgsHelper

data class StepsStatsDashboardFragmentArgs(
    val callSource: StepStatisticsCallSource
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StepsStatsDashboardFragmentArgs {
            // When hasArgument reports the key as absent, this throws before anything is read from
            // the bundle.
            if (!HeartRateArgsHelper.hasArgument(bundle, "bundle", StepsStatsDashboardFragmentArgs::class.java, "callSource")) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            // The check looks only at the class, never at the bundle, so for a given
            // StepStatisticsCallSource type it either always passes or always throws.
            if (!Parcelable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java)
                && !Serializable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java)
            ) {
                throw UnsupportedOperationException(
                    StepStatisticsCallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null throws IllegalArgumentException, and a value of
            // another type fails the cast with ClassCastException.
            return StepsStatsDashboardFragmentArgs(
                callSource = bundle.get("callSource") as StepStatisticsCallSource?
                    ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
