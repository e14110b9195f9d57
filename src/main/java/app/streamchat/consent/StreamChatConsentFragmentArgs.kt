/*
 * Rebuilds the consent screen's navigation arguments from a Bundle. fromBundle requires the
 * "source" key, checks that the source type can be stored in a bundle, and rejects a null value.
 * It throws instead of returning incomplete arguments.
 */
package app.streamchat.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.common.sources.StreamChatConsentSource
import java.io.Serializable

data class StreamChatConsentFragmentArgs(
    val source: StreamChatConsentSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreamChatConsentFragmentArgs {
            val __source: StreamChatConsentSource?
            if (HeartRateArgsHelper.hasArgument(bundle, "bundle", StreamChatConsentFragmentArgs::class.java,
                    "source")) {
                // The check is made on the class, not the value, so if the type qualifies it
                // passes on every call.
                if (!Parcelable::class.java.isAssignableFrom(StreamChatConsentSource::class.java)
                    && !Serializable::class.java.isAssignableFrom(StreamChatConsentSource::class.java)) {
                    throw UnsupportedOperationException(StreamChatConsentSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If the key holds some other type, the cast throws ClassCastException.
                __source = bundle.get("source") as StreamChatConsentSource?
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback, because the argument declares no default value.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return StreamChatConsentFragmentArgs(__source)
        }
    }
}
