/*
 * Rebuilds the check-inbox screen's arguments from a navigation Bundle. It checks each key in turn
 * and fails fast, naming the missing or null argument in the exception. source is read first, then
 * email, and the constructor is reached only when both are present and non-null.
 */
package checkinbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import java.io.Serializable

/**
 * The fast login check-inbox screen's arguments, under the keys ActionOpenFastLoginCheckInbox
 * writes ("source", "email"); both are required.
 */
data class CheckInboxFragmentArgs(
    val source: FastLoginSource,
    val email: String,
) : NavArgs {

    /**
     * The suppression covers the deprecated untyped bundle.get used to read source.
     */
    @Suppress("deprecation")
    companion object BundleFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckInboxFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the
            // FastLoginSource value.
            bundle.setClassLoader(CheckInboxFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // This check tests FastLoginSource's class, not the stored value, so its outcome is
            // the same for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(FastLoginSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(FastLoginSource::class.java)) {
                throw UnsupportedOperationException(FastLoginSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check and throws here
            // instead.
            val source = bundle.get("source") as FastLoginSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // getString gives null both for a stored null and for a value that is not a String, so
            // either case ends in this error.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return CheckInboxFragmentArgs(source, email)
        }
    }
}
