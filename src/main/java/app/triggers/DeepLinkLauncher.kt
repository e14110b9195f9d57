package app.triggers

import android.content.Context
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

    /** The link held by the string resource [resId]. */
    @JvmStatic
    fun getUriFromResource(context: Context, resId: Int): Uri = Uri.parse(context.getString(resId))
}
