/*
 * Rebuilds a diet type and an activation source from a navigation argument bundle. fromBundle
 * reads each key in turn and throws on the first failure: a missing key, a type that cannot be
 * stored in a bundle, or a null value.
 */
package app.diet.closures

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import java.io.Serializable

data class DiabetesConsentFragmentArgs(
    val dietType: DietType,
    val source: MealPlanActivationSource,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiabetesConsentFragmentArgs {
            // The class loader is set before any get, so Parcelable values can be unmarshalled
            // with this app's classes.
            bundle.classLoader = DiabetesConsentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("dietType")) {
                throw IllegalArgumentException("Required argument \"dietType\" is missing and does not have an android:defaultValue")
            }
            // This check looks only at the class, never the bundle, so every call fails the same
            // way if DietType is neither Parcelable nor Serializable; enums are Serializable and
            // pass.
            if (!Parcelable::class.java.isAssignableFrom(DietType::class.java) &&
                !Serializable::class.java.isAssignableFrom(DietType::class.java)
            ) {
                throw UnsupportedOperationException(DietType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes containsKey and is rejected here
            // instead.
            val dietType = bundle.get("dietType") as DietType?
                ?: throw IllegalArgumentException("Argument \"dietType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(MealPlanActivationSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(MealPlanActivationSource::class.java)
            ) {
                throw UnsupportedOperationException(MealPlanActivationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val source = bundle.get("source") as MealPlanActivationSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return DiabetesConsentFragmentArgs(dietType, source)
        }
    }
}
