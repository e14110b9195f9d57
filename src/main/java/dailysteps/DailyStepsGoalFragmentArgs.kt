/*
 * Holds the navigation argument for the daily steps goal screen and rebuilds it from a Bundle.
 * fromBundle reads the "source" key and falls back to PROFILE when the key is absent.
 */
package dailysteps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import java.io.Serializable

public data class DailyStepsGoalFragmentArgs(
  @JvmField
  public val source: StepGoalChangeSource = StepGoalChangeSource.PROFILE,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DailyStepsGoalFragmentArgs {
      // Set before reading so that a Parcelable or Serializable value can be resolved with this
      // class's loader.
      bundle.setClassLoader(DailyStepsGoalFragmentArgs::class.java.getClassLoader())
      val __source : StepGoalChangeSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(StepGoalChangeSource::class.java) ||
            Serializable::class.java.isAssignableFrom(StepGoalChangeSource::class.java)) {
          __source = bundle.get("source") as StepGoalChangeSource?
          if (__source == null) {
            // A key that is present with a null value throws instead of falling back to the
            // default, unlike a missing key.
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(StepGoalChangeSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = StepGoalChangeSource.PROFILE
      }
      return DailyStepsGoalFragmentArgs(__source)
    }
  }
}
