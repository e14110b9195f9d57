/*
 * Rebuilds the three required navigation arguments of the data point screen from a Bundle and
 * refuses to produce a partly filled object. fromBundle reads the keys in a fixed order,
 * dataPointIds, then source, then callSource, and stops at the first problem it finds. A missing
 * key or a stored null throws IllegalArgumentException. An argument type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException.
 */
package zennelio

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import java.io.Serializable

data class ZenneLioDataPointFragmentArgs(
  val dataPointIds: Array<String>,
  val source: ZenneLioDataPointSource,
  val callSource: StepStatisticsCallSource
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZenneLioDataPointFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values in the
      // bundle can be unmarshalled with this module's classes.
      bundle.classLoader = ZenneLioDataPointFragmentArgs::class.java.classLoader
      val __dataPointIds : Array<String>
      if (bundle.containsKey("dataPointIds")) {
        __dataPointIds = bundle.getStringArray("dataPointIds") ?: throw IllegalArgumentException("Argument \"dataPointIds\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"dataPointIds\" is missing and does not have an android:defaultValue")
      }
      val __source : ZenneLioDataPointSource
      if (bundle.containsKey("source")) {
        // Either interface is accepted because a Bundle can hold values of both kinds. A type that
        // implements neither ends in the exception below.
        if (Parcelable::class.java.isAssignableFrom(ZenneLioDataPointSource::class.java) ||
            Serializable::class.java.isAssignableFrom(ZenneLioDataPointSource::class.java)) {
          // The nullable cast lets a stored null reach the elvis, so a null gets the clearer
          // message instead of failing in the cast. A value of some other type still throws
          // ClassCastException.
          __source = bundle.get("source") as ZenneLioDataPointSource? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ZenneLioDataPointSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __callSource : StepStatisticsCallSource
      if (bundle.containsKey("callSource")) {
        if (Parcelable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java) ||
            Serializable::class.java.isAssignableFrom(StepStatisticsCallSource::class.java)) {
          __callSource = bundle.get("callSource") as StepStatisticsCallSource? ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(StepStatisticsCallSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three keys pass their checks. When several arguments are missing,
      // the one reported is the first in reading order, so dataPointIds wins.
      return ZenneLioDataPointFragmentArgs(__dataPointIds, __source, __callSource)
    }
  }
}
