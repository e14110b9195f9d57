/*
 * Holds the navigation arguments for the details screen. fromBundle reads the required source
 * entry from a Bundle and wraps it, throwing when the entry is absent, null or of an unsupported
 * type.
 */
package app.meltato

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper

public data class MeltaToDetailsFragmentArgs(
    public val source: BodyMetricDetailsType
) : NavArgs {
    public companion object {
        /**
         * JvmStatic lets Java callers call fromBundle on the class itself instead of through
         * Companion.
         */
        @JvmStatic

        public fun fromBundle(bundle: Bundle): MeltaToDetailsFragmentArgs {
            val __source : BodyMetricDetailsType?
            if (HeartRateArgsHelper.hasArgument(bundle, "bundle", MeltaToDetailsFragmentArgs::class.java,
                    "source")) {
                // Enums implement java.io.Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(BodyMetricDetailsType::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(BodyMetricDetailsType::class.java)) {
                    // The cast throws ClassCastException if the stored value has another type.
                    __source = bundle.get("source") as BodyMetricDetailsType?
                } else {
                    throw UnsupportedOperationException(BodyMetricDetailsType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because source is
                // non-nullable.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return MeltaToDetailsFragmentArgs(__source)
        }
    }
}
