/*
 * Holds Resources and a DeepLinkNavigator so that onboarding code can open a deep link given as
 * text, or the home-launch link, through the shared launch helper.
 */
package onboarding.navigation2

import android.content.res.Resources
import androidx.core.net.toUri
import app.navigation9.DeepLinkNavigator
import app.triggers.launch
import com.jalvivo.workoutme.R

class OnboardingNavigator(
    val resources: Resources,
    val navController: DeepLinkNavigator,
) {

    fun openDeeplink(deeplink: String) = launch(
        navigator = navController,
        deepLink = deeplink.toUri()
    )

    fun openHome() = launch(
        navigator = navController,
        deepLink = resources.getString(
            R.string.deep_link_home_launch
        ).toUri()
    )
}
