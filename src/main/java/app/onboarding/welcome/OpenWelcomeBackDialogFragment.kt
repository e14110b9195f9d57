/*
 * Builds navigation directions for the openWelcomeBackDialogFragment action, passing the email as
 * the "email" string argument.
 */
package app.onboarding.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

internal data class OpenWelcomeBackDialogFragment(
    private val email: String,
) : NavDirections {
    /**
     * Each read of arguments builds a new Bundle.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("email", email) }
    override val actionId: Int = R.id.openWelcomeBackDialogFragment
}
