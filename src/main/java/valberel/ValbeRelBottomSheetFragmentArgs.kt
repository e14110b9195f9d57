/*
 * Reads the sheet's navigation argument, a required non-null call source, out of a Bundle, and
 * throws rather than returning partial args.
 */
package valberel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import java.io.Serializable

data class ValbeRelBottomSheetFragmentArgs(
    val callSource: HealthConnectCallSource,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValbeRelBottomSheetFragmentArgs {
            // Set to this class's loader so that a stored Parcelable or Serializable value can be
            // rebuilt.
            bundle.classLoader = ValbeRelBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("callSource")) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(HealthConnectCallSource::class.java) && !Serializable::class.java.isAssignableFrom(
                    HealthConnectCallSource::class.java,
                )
            ) {
                // Reached only if HealthConnectCallSource implements neither Parcelable nor
                // Serializable; a Kotlin enum is Serializable and passes.
                throw UnsupportedOperationException(HealthConnectCallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A null value fails here; a value of another type fails the cast with
                // ClassCastException.
                val callSource: HealthConnectCallSource = (bundle.get("callSource") as HealthConnectCallSource?)
                    ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
                return ValbeRelBottomSheetFragmentArgs(callSource)
            }
        }
    }
}
