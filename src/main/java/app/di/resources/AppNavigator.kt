package app.di.resources

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

/**
 * Holds the resources and deep-link controller that routers use to build and follow links.
 */
class AppNavigator(
    val context: Context,
    val resources: Resources,
    val navController: DeepLinkNavigator
) {
    /** The navigator under the name the program effects read it by. */
    val appNavigator: DeepLinkNavigator get() = navController
}
