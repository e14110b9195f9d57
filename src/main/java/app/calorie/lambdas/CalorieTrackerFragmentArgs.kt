/*
 * Rebuilds this screen's navigation arguments from a Bundle, reading an optional viewSource entry
 * and using UNKNOWN when the key is absent.
 */
package app.calorie.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import java.io.Serializable

data class CalorieTrackerFragmentArgs(
    val viewSource: CalorieTrackerViewSource = CalorieTrackerViewSource.UNKNOWN
) : NavArgs {
    companion object {
        @JvmStatic
         fun fromBundle(bundle: Bundle): CalorieTrackerFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored value can be
            // read back as CalorieTrackerViewSource.
            bundle.classLoader = CalorieTrackerFragmentArgs::class.java.classLoader
            return CalorieTrackerFragmentArgs(
                if (bundle.containsKey("viewSource")) {
                    // Rejects a viewSource type that implements neither Parcelable nor
                    // Serializable; because Java enums are Serializable, an enum type passes this
                    // check.
                    if (!Parcelable::class.java.isAssignableFrom(CalorieTrackerViewSource::class.java) && !Serializable::class.java.isAssignableFrom(CalorieTrackerViewSource::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${CalorieTrackerViewSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // A key that is present but holds null throws IllegalArgumentException instead
                    // of falling back to UNKNOWN, and a value of another type fails the cast.
                    bundle.get("viewSource") as CalorieTrackerViewSource? ?: throw IllegalArgumentException(
                        "Argument \"viewSource\" is marked as non-null but was passed a null value."
                    )
                } else {
                    CalorieTrackerViewSource.UNKNOWN
                }
            )
        }

    }
}
