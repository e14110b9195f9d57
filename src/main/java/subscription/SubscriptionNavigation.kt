package subscription

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens the subscription screens' deep links.
 */
object SubscriptionNavigation {
    fun navigateToDeepLink(navController: DeepLinkNavigator, deepLink: Uri) {
        navController.navigateToDeepLink(deepLink)
    }
}
