package app.di.factories9

import android.content.res.Resources
import android.net.Uri
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator

/**
 * Navigation for the meal-plan screens over the app's DeepLinkNavigator: deep links given as text
 * or as a Uri, and closing the current screen. Callers reach it as navController and navigator too.
 */
class PolicyNavigator(
    val resources: Resources,
    val deepLinkNavigator: DeepLinkNavigator,
) {
    val navController: PolicyNavigator get() = this
    val navigator: PolicyNavigator get() = this

    fun openDeepLink(link: String, navOptions: NavOptions? = null) {
        deepLinkNavigator.navigateToDeepLink(Uri.parse(link), navOptions)
    }

    fun openUri(uri: Uri, navOptions: NavOptions?) {
        deepLinkNavigator.navigateToDeepLink(uri, navOptions)
    }

    fun navigateToDestination(resId: Int) {
        deepLinkNavigator.navigateToDestination(resId)
    }

    fun close() {
        deepLinkNavigator.navigateUp()
    }
}
