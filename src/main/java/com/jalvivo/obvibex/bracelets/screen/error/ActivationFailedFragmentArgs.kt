/*
 * Rebuilds ActivationFailedFragment's navigation arguments from a Bundle. It requires both an
 * error and a MAC address string and throws when either is absent or null.
 */
package com.jalvivo.obvibex.bracelets.screen.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import java.io.Serializable

data class ActivationFailedFragmentArgs(
    val error: ActivationErrorType,
    val macAddress: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationFailedFragmentArgs {
            // Setting the class loader lets the Bundle unparcel or deserialize the argument
            // classes it holds.
            bundle.setClassLoader(ActivationFailedFragmentArgs::class.java.classLoader)

            val error : ActivationErrorType
            if (bundle.containsKey("error")) {
                // Any enum passes this check, since Java enums are Serializable. A type that is
                // neither Parcelable nor Serializable throws UnsupportedOperationException even
                // when the key exists.
                if (Parcelable::class.java.isAssignableFrom(ActivationErrorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ActivationErrorType::class.java)
                ) {
                    // A stored null throws IllegalArgumentException, while a value of another type
                    // throws ClassCastException from the cast.
                    error = bundle.get("error") as ActivationErrorType?
                        ?: throw IllegalArgumentException(
                            "Argument \"error\" is marked as non-null but was passed a null" +
                            " value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        ActivationErrorType::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing" +
                    " and does not have an android:defaultValue")
            }

            // Declared nullable so getString's result can be checked. After the null check below,
            // it is smart-cast to String for the constructor.
            val macAddress : String?
            if (bundle.containsKey("mac_address")) {
                macAddress = bundle.getString("mac_address")
                if (macAddress == null) {
                    throw IllegalArgumentException(
                        "Argument \"mac_address\" is marked as non-null but was passed a"
                            + " null value."
                    )
                }
            } else {
                // For example, a bundle holding only "error" gets past the first block and throws
                // here.
                throw IllegalArgumentException("Required argument \"mac_address\" is missing" +
                    " and does not have an android:defaultValue")
            }

            return ActivationFailedFragmentArgs(error, macAddress)
        }
    }
}
