/*
 * Holds the navigation arguments for the limitations screen. Its single source value defaults to
 * PROFILE. fromBundle rebuilds the arguments from a Bundle and uses that default when the key is
 * missing.
 */
package app.profile.limitations

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProfileLimitationsFragmentArgs(
    val source: LimitationChangeSource = LimitationChangeSource.PROFILE
) : NavArgs {

  @Suppress("unchecked_cast", "deprecation", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileLimitationsFragmentArgs {
      // Setting this class loader lets a Parcelable or Serializable source value be unmarshalled
      // from the bundle.
      bundle.setClassLoader(ProfileLimitationsFragmentArgs::class.java.classLoader)
      val __source : LimitationChangeSource
      if (bundle.containsKey("source")) {
        // The check looks at the type, not the stored value; a type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LimitationChangeSource::class.java) ||
            Serializable::class.java.isAssignableFrom(LimitationChangeSource::class.java)) {
          // A key that is present but holds null is rejected here, whereas an absent key falls
          // back to PROFILE.
          __source = bundle.get("source") as LimitationChangeSource? ?:
              throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(LimitationChangeSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = LimitationChangeSource.PROFILE
      }
      return ProfileLimitationsFragmentArgs(__source)
    }
  }
}
