/*
 * Carries the sheet's e-mail to and from a Bundle under the key "email", and reading fails when
 * that key is absent.
 */
package welcomeback

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The welcome-back sheet's argument: the e-mail address it offers to sign in with.
 */
data class WelcomeBackFragmentArgs(
    val email: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeBackFragmentArgs {
            bundle.classLoader = WelcomeBackFragmentArgs::class.java.classLoader
            // A missing or null "email" throws IllegalArgumentException rather than producing an
            // empty address.
            val email = requireNotNull(bundle.getString("email")) {
                "Argument \"email\" is missing and does not have an android:defaultValue"
            }
            return WelcomeBackFragmentArgs(email)
        }
    }
}
