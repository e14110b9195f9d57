/*
 * Holds the current-weight screen's navigation argument, openSource, and reads it back from a
 * Bundle. A missing key gives PROFILE, a key holding null throws, and a type that cannot be read
 * from a Bundle throws.
 */
package currentweight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import java.io.Serializable

public data class CurrentWeightFragmentArgs(
  @JvmField
  public val openSource: AddWeightTapSource = AddWeightTapSource.PROFILE,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CurrentWeightFragmentArgs {
      // Set the class loader before reading so a parceled value can be read back.
      bundle.setClassLoader(CurrentWeightFragmentArgs::class.java.getClassLoader())
      val __openSource : AddWeightTapSource?
      if (bundle.containsKey("openSource")) {
        // The type check runs only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(AddWeightTapSource::class.java) ||
            Serializable::class.java.isAssignableFrom(AddWeightTapSource::class.java)) {
          // A present key holding null is rejected below, so null never falls back to the default.
          __openSource = bundle.get("openSource") as AddWeightTapSource?
          if (__openSource == null) {
            throw IllegalArgumentException("Argument \"openSource\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AddWeightTapSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The default is used only when the key is missing entirely.
        __openSource = AddWeightTapSource.PROFILE
      }
      return CurrentWeightFragmentArgs(__openSource)
    }
  }
}
