/*
 * Holds the screen's single navigation argument, a call source that defaults to PRIMARY, and
 * rebuilds it from a Bundle. fromBundle first checks whether the key is present. When the key is
 * absent it falls back to the default. When the key is present it reads the stored value and
 * rejects an explicit null.
 */
package nortetix.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import java.io.Serializable

/**
 * Data class containing navigation arguments.
 */
public data class NorteTixFragmentArgs(
  public val callSource: SolteBexCallSource = SolteBexCallSource.PRIMARY,
) : NavArgs {
  /**
   * Equality and hashing depend only on callSource, so two instances with the same source are
   * interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as NorteTixFragmentArgs

    if (callSource != other.callSource) return false

    return true
  }

  override fun hashCode(): Int {
    var result = callSource.hashCode()
    return result
  }

  override fun toString(): String = "NorteTixFragmentArgs(callSource=$callSource)"

  public companion object {
    /**
     * @param bundle containing the arguments.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NorteTixFragmentArgs {
      val __callSource : SolteBexCallSource?
      if (HeartRateArgsHelper.hasArgument(bundle, "bundle", NorteTixFragmentArgs::class.java, "callSource")) {
        // bundle.get only yields values stored as Parcelable or Serializable, so any other
        // argument type is rejected before reading.
        if (Parcelable::class.java.isAssignableFrom(SolteBexCallSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SolteBexCallSource::class.java)) {
          __callSource = bundle.get("callSource") as SolteBexCallSource?
          if (__callSource == null) {
            throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SolteBexCallSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key selects the default.
        __callSource = SolteBexCallSource.PRIMARY
      }
      return NorteTixFragmentArgs(__callSource)
    }
  }
}
