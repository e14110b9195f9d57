/*
 * Holds the two navigation arguments for the weight-editing screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn for presence, then for a type a Bundle can carry,
 * then for a non-null value, and throws on the first failure. Section is checked in full before
 * source is read, so a bundle missing both reports only section.
 */
package profile.editweight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import java.io.Serializable

data class EditWeightFragmentArgs(val section: EditWeightSection, val source: EditWeightOpenSource) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWeightFragmentArgs {
            // Sets the class loader so that Parcelable or Serializable values of these app types
            // can be unmarshalled from the bundle.
            bundle.setClassLoader(EditWeightFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("section")) {
                throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
            }
            // This checks the class itself, not the stored value, so it fails for any bundle if
            // the type is neither Parcelable nor Serializable; enums are Serializable and pass.
            if (!Parcelable::class.java.isAssignableFrom(EditWeightSection::class.java) &&
                !Serializable::class.java.isAssignableFrom(EditWeightSection::class.java)
            ) {
                throw UnsupportedOperationException(
                    EditWeightSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key stored with a null value still passes containsKey, so null is rejected here
            // separately.
            val section = bundle.get("section") as EditWeightSection?
                ?: throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EditWeightOpenSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(EditWeightOpenSource::class.java)
            ) {
                throw UnsupportedOperationException(
                    EditWeightOpenSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val source = bundle.get("source") as EditWeightOpenSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return EditWeightFragmentArgs(section, source)
        }
    }
}
