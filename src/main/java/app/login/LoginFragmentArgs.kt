/*
 * Reads the navigation argument "email" from a Bundle; the key must be present, though its value
 * may be null.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
        val email: String?
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                // A missing key fails at once instead of falling back, since no default value
                // exists.
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__email)
        }
    }
}
