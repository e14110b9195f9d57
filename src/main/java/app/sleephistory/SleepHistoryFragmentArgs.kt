/*
 * Rebuilds the sleep history screen's navigation arguments from a Bundle, where a non-null
 * callSource is required under the "callSource" key. fromBundle sets the bundle's class loader
 * before reading, so that the stored value can be deserialized. It then checks the type and casts
 * the value. A missing key, a null value or a type that is neither Parcelable nor Serializable
 * each throw an exception, and no default is used.
 */
package app.sleephistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.io.Serializable

public data class SleepHistoryFragmentArgs(
  public val callSource: SleepDashboardCallSource,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SleepHistoryFragmentArgs {
      bundle.setClassLoader(SleepHistoryFragmentArgs::class.java.classLoader)
      val __callSource : SleepDashboardCallSource?
      if (bundle.containsKey("callSource")) {
        // The check looks only at the class, so every call gets the same result; enums pass
        // because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java)) {
          __callSource = bundle.get("callSource") as SleepDashboardCallSource?
        } else {
          throw UnsupportedOperationException(SleepDashboardCallSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callSource == null) {
          throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
      }
      return SleepHistoryFragmentArgs(__callSource)
    }
  }
}
