/*
 * Builds typed navigation arguments from a Bundle, with one required, non-null screenSource value.
 * fromBundle either returns a complete object or throws, so callers never get a partly filled
 * result.
 */
package complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import java.io.Serializable

data class ComplaintDeleteConfirmationDialogFragmentArgs(
    val screenSource: SendComplaintSourceScreen
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintDeleteConfirmationDialogFragmentArgs {
            // The bundle is given this class's class loader so that Parcelable or Serializable
            // values can be rebuilt with the app's classes.
            bundle.classLoader =
                ComplaintDeleteConfirmationDialogFragmentArgs::class.java.classLoader
            val __screenSource: SendComplaintSourceScreen?
            if (bundle.containsKey("screenSource")) {
                // The value is read only if the type is Parcelable or Serializable; enum types
                // count as Serializable. Any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SendComplaintSourceScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(SendComplaintSourceScreen::class.java)
                ) {
                    __screenSource = bundle.get("screenSource") as SendComplaintSourceScreen?
                } else {
                    throw UnsupportedOperationException(
                        SendComplaintSourceScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__screenSource == null) {
                    throw IllegalArgumentException("Argument \"screenSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenSource\" is missing and does not have an android:defaultValue")
            }
            return ComplaintDeleteConfirmationDialogFragmentArgs(__screenSource)
        }
    }
}
