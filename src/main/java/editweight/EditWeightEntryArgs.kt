/*
 * Holds the edit weight screen's navigation arguments and reads them back from a Bundle, failing
 * when either one is absent.
 */
package editweight

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * The weight entry edit screen's arguments: the entry to edit and where the edit was opened from.
 */
data class EditWeightEntryArgs(
    val weightEntryId: String,
    val addWeightTapSource: AddWeightTapSource,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWeightEntryArgs {
            // The class loader is set before reading so that the Serializable tap source can be
            // deserialized with the app's classes.
            bundle.classLoader = EditWeightEntryArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with this message when the key is
            // missing or holds null.
            val weightEntryId = requireNotNull(bundle.getString("weightEntryId")) {
                "Required argument \"weightEntryId\" is missing"
            }
            // A value of another type makes this cast throw ClassCastException instead of the
            // missing-argument error.
            val addWeightTapSource = requireNotNull(bundle.getSerializable("addWeightTapSource") as AddWeightTapSource?) {
                "Required argument \"addWeightTapSource\" is missing"
            }
            return EditWeightEntryArgs(weightEntryId, addWeightTapSource)
        }
    }
}
