/*
 * Navigation arguments for the consent fragment, holding one source value that defaults to
 * ONBOARDING. fromBundle rebuilds them from a Bundle, rejects an explicit null and accepts only
 * Parcelable or Serializable source types.
 */
package onboarding.eltalio.consent

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import java.io.Serializable

public data class EltaLioConsentFragmentArgs(
    val source: EltaLioConsentSource = EltaLioConsentSource.ONBOARDING,
) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): EltaLioConsentFragmentArgs {
            // Sets the class loader so that a stored Parcelable or Serializable value can be
            // unmarshalled.
            bundle.classLoader = EltaLioConsentFragmentArgs::class.java.classLoader
            val __source: EltaLioConsentSource?
            if (bundle.containsKey("source")) {
                // Enums pass this check because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(EltaLioConsentSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(EltaLioConsentSource::class.java)
                ) {
                    // A value of any other type stored under this key fails the cast.
                    __source = bundle.get(
                        "source"
                    ) as EltaLioConsentSource?
                    if (__source == null) {
                        throw IllegalArgumentException(
                            "Argument \"source\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        EltaLioConsentSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key falls back to the same default as the constructor.
                __source = EltaLioConsentSource.ONBOARDING
            }
            return EltaLioConsentFragmentArgs(__source)
        }
    }
}
