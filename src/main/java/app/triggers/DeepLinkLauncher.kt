package app.triggers

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens an in-app deep link through the screen's navigator, given as a Uri or as the link's text.
 */
object DeepLinkLauncher {

    @JvmStatic
    fun navigate(navController: DeepLinkNavigator, deepLink: Uri) {
        navController.navigateToDeepLink(deepLink)
    }

    @JvmStatic
    fun launch(navController: DeepLinkNavigator, deepLink: Uri) = navigate(navController, deepLink)

    @JvmStatic
    fun launch(navController: DeepLinkNavigator, deepLink: String) = navigate(navController, Uri.parse(deepLink))
}
