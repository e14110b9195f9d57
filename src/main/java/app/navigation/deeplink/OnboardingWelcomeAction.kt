/*
 * Navigates to the onboarding welcome deep link with a horizontal slide after filling its
 * placeholders.
 */
package app.navigation.deeplink

import android.net.Uri
import androidx.navigation.NavOptions
import app.navigation.controller.fillPlaceholders
import app.navigation.controller.withHorizontalSlide
import com.jalvivo.workoutme.R

class OnboardingWelcomeAction(
    val navigator: DeepLinkNavigator,
    val argument: String,
) : () -> Unit {

    override fun invoke() {
        // fillPlaceholders gets "true" first and argument second, so that order must match the
        // link's placeholders.
        navigator.navController.navigateToDeepLink(
            Uri.parse(
                navigator.resources.getString(R.string.deep_link_onboarding_welcome_screen)
                    .fillPlaceholders(true.toString(), argument)
            ),
            NavOptions.Builder().withHorizontalSlide()
        )
    }
}
