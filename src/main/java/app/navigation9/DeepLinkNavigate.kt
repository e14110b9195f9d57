package app.navigation9

import android.net.Uri
import androidx.navigation.NavOptions

/**
 * Opens [deepLink] with [navOptions], as [DeepLinkNavigator.navigateToDeepLink] does.
 */
fun DeepLinkNavigator.navigate(deepLink: Uri, navOptions: NavOptions?) = navigateToDeepLink(deepLink, navOptions)
