package navigation

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens the deep link given as text (the form the calorie tracker effects call).
 */
fun DeepLinkNavigator.openDeepLink(deepLink: String) = navigateToDeepLink(Uri.parse(deepLink))
