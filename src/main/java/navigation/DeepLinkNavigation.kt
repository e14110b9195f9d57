package navigation

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens the deep link given as text.
 */
fun DeepLinkNavigator.navigateToDeepLink(deepLink: String) = navigateToDeepLink(Uri.parse(deepLink))
