/*
 * Reads the one required navigation argument, callSource, out of a Bundle into a NavArgs data
 * class. It throws when the argument is absent, of an unsupported type or null.
 */
package app.bracelets.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import java.io.Serializable

data class BandInfoFragmentArgs(
    val callSource: CallSource,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BandInfoFragmentArgs {
            // A missing key fails here before any read, since callSource has no default value.
            if (!HeartRateArgsHelper.hasArgument(bundle, "bundle", BandInfoFragmentArgs::class.java, "callSource")) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            val callSource: CallSource
            // The check is on the class itself, so it passes or fails the same way on every call.
            if (!Parcelable::class.java.isAssignableFrom(CallSource::class.java) && !Serializable::class.java.isAssignableFrom(CallSource::class.java)) {
                throw UnsupportedOperationException(CallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            callSource = bundle.get("callSource") as CallSource?
                ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
            return BandInfoFragmentArgs(callSource)
        }
    }
}
