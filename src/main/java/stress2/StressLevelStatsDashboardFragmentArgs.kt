/*
 * Turns a Bundle into typed navigation args by reading the required callSource entry. It throws
 * when the key is absent, when the stored value is null, or when the argument type is neither
 * Parcelable nor Serializable.
 */
package stress2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import java.io.Serializable

data class StressLevelStatsDashboardFragmentArgs(val callSource: StressDashboardCallSource) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StressLevelStatsDashboardFragmentArgs {
      // The class loader is set first so that a Parcelable value's class can be resolved when it
      // is read.
      bundle.setClassLoader(StressLevelStatsDashboardFragmentArgs::class.java.classLoader)
      val __callSource : StressDashboardCallSource?
      if (bundle.containsKey("callSource")) {
        // An enum class passes this check through its Serializable supertype.
        if (Parcelable::class.java.isAssignableFrom(StressDashboardCallSource::class.java) ||
            Serializable::class.java.isAssignableFrom(StressDashboardCallSource::class.java)) {
          __callSource = bundle.get("callSource") as StressDashboardCallSource?
        } else {
          throw UnsupportedOperationException(StressDashboardCallSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected in the same way as a missing key.
        if (__callSource == null) {
          throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
      }
      return StressLevelStatsDashboardFragmentArgs(__callSource)
    }
  }
}
