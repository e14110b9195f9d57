/*
 * Navigation arguments for the consent screen, holding a required consent type and source.
 * fromBundle reads consentType first and source second. For each, it checks that the type can be
 * stored in a Bundle, throws UnsupportedOperationException if not, and throws
 * IllegalArgumentException when the key is absent or holds null. As a result, a returned instance
 * always carries both values.
 */
package consent.screen

import android.os.Bundle
import android.os.Parcelable
import app.heartrate.HeartRateArgsHelper
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import java.io.Serializable

data class HealthDataAnalyticsConsentFragmentArgs(
    val consentType: ConsentType,
    val source: Source
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthDataAnalyticsConsentFragmentArgs {
            // Whether consentType is present is decided by HeartRateArgsHelper.hasArgument, given
            // the bundle and the argument name.
            val __consentType : ConsentType?
            if (HeartRateArgsHelper.hasArgument(bundle, "bundle", HealthDataAnalyticsConsentFragmentArgs::class.java, "consentType")) {
                // Kotlin enums extend java.lang.Enum, which is Serializable, so an enum type
                // passes this class-level check.
                if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) || Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException,
                    // while a stored null passes it and is rejected just below.
                    __consentType = bundle["consentType"] as ConsentType?
                } else {
                    throw UnsupportedOperationException(ConsentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consentType\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because the property is non-null.
            if (__consentType == null) {
                throw IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.")
            }
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) || Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source = bundle["source"] as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (__source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            }
            return HealthDataAnalyticsConsentFragmentArgs(__consentType, __source)
        }
    }
}
