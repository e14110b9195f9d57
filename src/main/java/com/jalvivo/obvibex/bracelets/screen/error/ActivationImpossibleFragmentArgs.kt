/*
 * Holds the one required activation error for the activation-impossible screen and rebuilds it
 * from a navigation Bundle. fromBundle hands off to BundleReader.parseBundle, which checks three
 * things in order: the "error" key is present, the error type can be stored in a Bundle, and the
 * stored value is non-null. The first failed check throws.
 */
package com.jalvivo.obvibex.bracelets.screen.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import java.io.Serializable

data class ActivationImpossibleFragmentArgs(
    val error: ActivationErrorType
) : NavArgs {

    object BundleReader {
        @JvmStatic
        fun parseBundle(bundle: Bundle): ActivationImpossibleFragmentArgs {
            val error: ActivationErrorType?
            if (!HeartRateArgsHelper.hasArgument(bundle, "bundle", ActivationImpossibleFragmentArgs::class.java, "error")) {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ActivationErrorType::class.java) &&
                !Serializable::class.java.isAssignableFrom(ActivationErrorType::class.java)
            ) {
                throw UnsupportedOperationException(
                    ActivationErrorType::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            } else {
                // The cast is to a nullable type, so a stored null gets through it and is rejected
                // on the next line. A value of some other type fails here with ClassCastException.
                error = bundle.get("error") as ActivationErrorType?
                if (error == null) {
                    throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
                } else {
                    return ActivationImpossibleFragmentArgs(error)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationImpossibleFragmentArgs {
            return BundleReader.parseBundle(bundle)
        }
    }

}
