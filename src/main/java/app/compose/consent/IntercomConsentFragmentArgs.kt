/*
 * Rebuilds the consent screen's two navigation arguments from a Bundle and throws
 * IllegalArgumentException if either is missing or null. fromBundle checks "source" through
 * HeartRateArgsHelper.hasArgument and checks "viewSource" with containsKey. The arguments object
 * is built only once both values are present and non-null.
 */
package app.compose.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import java.io.Serializable

data class IntercomConsentFragmentArgs(
    val source: IntercomConsentSource,
    val viewSource: IntercomViewSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntercomConsentFragmentArgs {
            if (HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    IntercomConsentFragmentArgs::class.java,
                    "source"
                )
            ) {
                // This check depends only on the class, not on the bundle contents, so for a given
                // build it either always throws or never throws.
                if (!Parcelable::class.java.isAssignableFrom(IntercomConsentSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(IntercomConsentSource::class.java)
                ) {
                    throw UnsupportedOperationException(
                        IntercomConsentSource::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast is to a nullable type, so a stored null reaches the null check below,
                // while a value of another type throws ClassCastException.
                val intercomConsentSource =
                    bundle["source"] as IntercomConsentSource?
                if (intercomConsentSource != null) {
                    val intercomViewSource: IntercomViewSource
                    if (bundle.containsKey("viewSource")) {
                        if (!Parcelable::class.java.isAssignableFrom(IntercomViewSource::class.java) &&
                            !Serializable::class.java.isAssignableFrom(IntercomViewSource::class.java)
                        ) {
                            throw UnsupportedOperationException(
                                IntercomViewSource::class.java.getName()
                                    .toString() + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        val intercomViewSource1 =
                            bundle["viewSource"] as IntercomViewSource?
                        if (intercomViewSource1 != null) {
                            intercomViewSource = intercomViewSource1
                        } else {
                            throw IllegalArgumentException("Argument \"viewSource\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"viewSource\" is missing and does not have an android:defaultValue")
                    }
                    // This line is reached only when both values are non-null.
                    return IntercomConsentFragmentArgs(intercomConsentSource, intercomViewSource)
                } else {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            }
            // This line is reached when hasArgument returns false, so a missing source is reported
            // before viewSource is ever examined.
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
    }
}
