/*
 * Navigation arguments for the weight history screen, carrying the AddWeightTapSource that opened
 * it. fromBundle rebuilds them from a Bundle and throws when the value is absent, null, or of a
 * type a Bundle cannot hold, instead of using a default.
 */
package app.weightHistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import java.io.Serializable

internal data class WeightHistoryFragmentArgs(
    public val source: AddWeightTapSource
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WeightHistoryFragmentArgs {
            // The class loader is set first so that a Parcelable value can be read back using this
            // module's classes.
            bundle.setClassLoader(WeightHistoryFragmentArgs::class.java.getClassLoader())
            val source: AddWeightTapSource?
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                // Only Parcelable or Serializable types can be read back from a Bundle; any other
                // type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AddWeightTapSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddWeightTapSource::class.java)
                ) {
                    source = bundle.get("source") as AddWeightTapSource?
                    if (source == null) {
                        throw IllegalArgumentException(
                            "Argument \"source\" is marked as non-null but was passed a null value.",
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        AddWeightTapSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            return WeightHistoryFragmentArgs(source)
        }
    }
}
