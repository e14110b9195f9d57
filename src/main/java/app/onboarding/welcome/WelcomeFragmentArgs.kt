/*
 * Reads the welcome screen's navigation arguments from a Bundle, where the email key is required
 * and the welcome-back flag is optional.
 */
package app.onboarding.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val email: String?,
    val isWelcomeBackFlow: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
            // An absent flag is read as false, which matches the constructor default.
            val isWelcomeBackFlow = if (bundle.containsKey("isWelcomeBackFlow")) {
                bundle.getBoolean("isWelcomeBackFlow")
            } else {
                false
            }

            // The key must be present, but its value may still be null, which gives a null email.
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
            } else {
                throw IllegalArgumentException(
                    """Required argument "email" is missing and does not have an android:defaultValue"""
                )
            }

            return WelcomeFragmentArgs(email, isWelcomeBackFlow)
        }
    }
}
