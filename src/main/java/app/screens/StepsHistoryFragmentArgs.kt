/*
 * Reads the steps history screen's navigation argument from a Bundle, requiring a non-null
 * callSource and throwing otherwise.
 */
package app.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import java.io.Serializable

data class StepsHistoryFragmentArgs(
    val callSource: StepStatisticsCallSource,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StepsHistoryFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own argument class when
            // it is read.
            bundle.classLoader = StepsHistoryFragmentArgs::class.java.classLoader
            val callSource: StepStatisticsCallSource
            if (bundle.containsKey("callSource")) {
                // Enums are Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java) || Serializable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java)) {
                    // A key that is present but holds null is rejected rather than defaulted.
                    callSource = bundle.get("callSource") as StepStatisticsCallSource?
                        ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StepStatisticsCallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return StepsHistoryFragmentArgs(callSource)
            } else {
                // No default exists, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
