/*
 * Navigation arguments for the profile screen; the only argument is a ProfileDetailsSource that
 * defaults to MORE_SCREEN.
 */
package app.profile.myprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import java.io.Serializable

data class MyProfileFragmentArgs(
    val source: ProfileDetailsSource = ProfileDetailsSource.MORE_SCREEN,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProfileFragmentArgs {
            // The class loader is set before any read so that the bundle unmarshals the stored
            // source with this module's classes.
            bundle.classLoader = MyProfileFragmentArgs::class.java.classLoader
            val __source: ProfileDetailsSource
            // An absent key falls back to MORE_SCREEN. A key that is present with a null value
            // throws IllegalArgumentException, so null is never accepted.
            if (bundle.containsKey("source")) {
                // The check uses the declared type, so a type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException before the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(ProfileDetailsSource::class.java) || Serializable::class.java.isAssignableFrom(
                        ProfileDetailsSource::class.java
                    )
                ) {
                    __source = bundle.get("source") as ProfileDetailsSource? ?: throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null but was passed a null value."
                    )
                } else throw UnsupportedOperationException(ProfileDetailsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                __source = ProfileDetailsSource.MORE_SCREEN
            }
            return MyProfileFragmentArgs(__source)
        }
    }
}
