/*
 * Builds the fast login enter-email screen's arguments from a navigation bundle. The required
 * source is checked and read first, then the optional e-mail. Either failure throws before any
 * arguments object exists.
 */
package enteremail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import java.io.Serializable

/**
 * The fast login enter-email screen's arguments, under the keys "source" (required) and "email"
 * (the address to prefill, optional).
 */
data class EnterEmailFragmentArgs(
    val source: FastLoginSource,
    val email: String? = null,
) : NavArgs {

    @Suppress("deprecation")
    companion object BundleFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterEmailFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable or
            // Serializable source value when it is read.
            bundle.setClassLoader(EnterEmailFragmentArgs::class.java.classLoader)
            // A bundle without a "source" key fails at once, since the argument has no default.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // The source type must be Parcelable or Serializable, which every enum is, or it
            // cannot be read back from a bundle.
            if (!Parcelable::class.java.isAssignableFrom(FastLoginSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(FastLoginSource::class.java)) {
                throw UnsupportedOperationException(FastLoginSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected as well, so the source is never
            // null.
            val source = bundle.get("source") as FastLoginSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            // A missing "email" key gives null, the same as a stored null.
            val email = if (bundle.containsKey("email")) bundle.getString("email") else null
            return EnterEmailFragmentArgs(source, email)
        }
    }
}
