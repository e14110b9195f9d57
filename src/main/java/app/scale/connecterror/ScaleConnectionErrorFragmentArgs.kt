/*
 * Rebuilds the error screen's navigation arguments from a Bundle and requires a non-null
 * connectionError entry. fromBundle first checks for the key, then checks that
 * ScaleConnectionError is a type a Bundle can hold, then reads and casts the value. Each failure
 * throws rather than falling back to a default.
 */
package app.scale.connecterror

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import java.io.Serializable

data class ScaleConnectionErrorFragmentArgs(
    val connectionError: ScaleConnectionError
) : NavArgs {
    
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    companion object {
        @JvmStatic
        @SuppressLint("all")
        fun fromBundle(bundle: Bundle): ScaleConnectionErrorFragmentArgs {
            val __connectionError: ScaleConnectionError?
            val containsKey = HeartRateArgsHelper.hasArgument(
                bundle,
                "bundle",
                ScaleConnectionErrorFragmentArgs::class.java,
                "connectionError"
            )
            if (containsKey) {
                // The check is on the class, not the stored value, so it gives the same answer on
                // every call. If ScaleConnectionError were neither Parcelable nor Serializable,
                // every call that has the key would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ScaleConnectionError::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScaleConnectionError::class.java)
                ) {
                    // A stored null becomes IllegalArgumentException. A stored value of some other
                    // type fails the cast with ClassCastException instead.
                    __connectionError = bundle.get("connectionError") as ScaleConnectionError?
                        ?: throw IllegalArgumentException(
                            "Argument \"connectionError\" is marked as non-null " +
                                    "but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        ScaleConnectionError::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than an
                // empty result.
                throw IllegalArgumentException(
                    "Required argument \"connectionError\" is missing and does not have an " +
                            "android:defaultValue"
                )
            }
            // At this point __connectionError has been definitely assigned a non-null value,
            // because every other branch throws.
            return ScaleConnectionErrorFragmentArgs(__connectionError)
        }
    }
}
