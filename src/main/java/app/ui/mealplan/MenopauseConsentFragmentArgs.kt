/*
 * Rebuilds the consent screen's navigation arguments from a Bundle. It requires a non-null
 * "source" entry of type MealPlanActivationSource and throws otherwise.
 */
package app.ui.mealplan

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import java.io.Serializable
import androidx.navigation.NavArgs

data class MenopauseConsentFragmentArgs(
    val source: MealPlanActivationSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenopauseConsentFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a Parcelable source
            // value can be unmarshalled with app classes.
            bundle.classLoader = MenopauseConsentFragmentArgs::class.java.classLoader
            val __source : MealPlanActivationSource
            if (bundle.containsKey("source")) {
                // Both types in this check are fixed at compile time. If MealPlanActivationSource
                // were neither Parcelable nor Serializable, every call would reach the
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MealPlanActivationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(MealPlanActivationSource::class.java)) {
                    // A key that is present but holds null is rejected, not defaulted.
                    __source = bundle.get("source") as MealPlanActivationSource?
                            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(MealPlanActivationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return MenopauseConsentFragmentArgs(__source)
        }
    }
}
