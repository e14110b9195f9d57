package navigation

import androidx.navigation.NavDirections
import app.navigation9.DeepLinkNavigator

/**
 * Navigates by [directions], as [DeepLinkNavigator.navigateToDirections] does.
 */
fun DeepLinkNavigator.navigateTo(directions: NavDirections) = navigateToDirections(directions)
