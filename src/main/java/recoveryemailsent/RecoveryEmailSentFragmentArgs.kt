/*
 * Rebuilds the e-mail-sent screen's arguments from a navigation Bundle. The e-mail is required: a
 * missing key or a null value throws IllegalArgumentException instead of returning an args object.
 */
package recoveryemailsent

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecoveryEmailSentFragmentArgs(
        val email: String
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): RecoveryEmailSentFragmentArgs {
            bundle.setClassLoader(RecoveryEmailSentFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // A key that is present but holds null is rejected too, with its own message.
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return RecoveryEmailSentFragmentArgs(__email)
        }
    }
}
