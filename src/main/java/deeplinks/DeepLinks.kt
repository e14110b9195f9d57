package deeplinks

import android.net.Uri
import coursenavigation.NavigationCoordinator

/** Opens the screen of the deep link [link] through the navigator. */
fun openDeepLink(navigator: NavigationCoordinator, link: String) {
    navigator.deepLinkNavigator.navigateToDeepLink(Uri.parse(link))
}

/** Opens the screen of the deep link [link] through the app's deep-link navigator. */
fun openDeepLink(navigator: app.navigation9.DeepLinkNavigator, link: Uri) {
    navigator.navigateToDeepLink(link)
}
