/*
 * Holds the navigation argument for the physical activity sheet and rebuilds it from a Bundle. A
 * missing source falls back to STEP_TRACKER, the same default as the constructor, while a source
 * key holding null fails.
 */
package steptracker.permissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import java.io.Serializable

data class PhysicalActivityBottomSheetDialogFragmentArgs(
        val source: StepTrackerSource = StepTrackerSource.STEP_TRACKER) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhysicalActivityBottomSheetDialogFragmentArgs {
            val __source: StepTrackerSource?
            if (HeartRateArgsHelper.hasArgument(bundle,
                            "bundle",
                            PhysicalActivityBottomSheetDialogFragmentArgs::class.java,
                            "source")) {
                // Checks at runtime that StepTrackerSource can be stored in a Bundle and throws
                // UnsupportedOperationException if not; a stored value of another type fails the
                // cast with ClassCastException.
                when {
                    Parcelable::class.java.isAssignableFrom(StepTrackerSource::class.java) ||
                            Serializable::class.java.isAssignableFrom(StepTrackerSource::class.java) -> __source = bundle["source"] as StepTrackerSource?
                    else -> throw UnsupportedOperationException(StepTrackerSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value throws IllegalArgumentException with this
                // message instead of taking the default.
                requireNotNull(__source) {
                    "Argument \"source\" is marked as non-null but was passed a null value."
                }
            } else {
                __source = StepTrackerSource.STEP_TRACKER
            }
            return PhysicalActivityBottomSheetDialogFragmentArgs(__source)
        }

    }

}
