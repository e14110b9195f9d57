package links

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/** Opens the deep link given as text through the app's deep-link navigator (RecommendationsActionHandler's call). */
fun navigateToDeepLink(navigator: DeepLinkNavigator, deepLink: String) = navigator.navigateToDeepLink(Uri.parse(deepLink))
