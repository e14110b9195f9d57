/*
 * Reads the required callSource navigation argument out of a Bundle and keeps it as a value
 * object. fromBundle checks in order that the key is present, that the enum type can be stored in
 * a bundle, and that the stored value is not null, and it throws on the first check that fails.
 * Equality and the hash code depend on callSource alone.
 */
package scale.chats.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import java.io.Serializable

class ConsentFragmentArgs(
    val callSource: ScaleChatsConsentSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentFragmentArgs {
            // A missing key fails here before anything is read from the bundle.
            if (!HeartRateArgsHelper.hasArgument(bundle, "bundle", ConsentFragmentArgs::class.java, "callSource")) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ScaleChatsConsentSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(ScaleChatsConsentSource::class.java)
            ) {
                throw UnsupportedOperationException("${ScaleChatsConsentSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes the presence check and is rejected
            // here. A non-null value of another type fails the cast with ClassCastException
            // instead.
            val source = bundle.get("callSource") as ScaleChatsConsentSource?
                ?: throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
            return ConsentFragmentArgs(source)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentFragmentArgs) return false
        return callSource == other.callSource
    }

    override fun hashCode(): Int {
        return callSource.hashCode()
    }

    override fun toString(): String {
        return "ScaleChatsConsentFragmentArgs(callSource=$callSource)"
    }
}
