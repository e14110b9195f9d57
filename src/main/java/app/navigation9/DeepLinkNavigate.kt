package app.navigation9

import android.net.Uri
import androidx.navigation.NavOptions

/**
 * Opens [deepLink] with [navOptions], as [DeepLinkNavigator.navigateToDeepLink] does.
 */
fun DeepLinkNavigator.navigate(deepLink: Uri, navOptions: NavOptions?) = navigateToDeepLink(deepLink, navOptions)

/**
 * Navigates by [event], a generated navigation action, as [DeepLinkNavigator.navigateToDirections] does.
 */
fun DeepLinkNavigator.navigateToEvent(event: androidx.navigation.NavDirections, navOptions: NavOptions?) =
    navigateToDirections(event, navOptions)
