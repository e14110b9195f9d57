package app.navigation9

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigation through a given navigator, in the static call form the feedback handler uses.
 */
object DeepLinkNavigation {
    fun navigate(navController: DeepLinkNavigator, directions: NavDirections, navOptions: NavOptions? = null) {
        navController.navigateToDirections(directions, navOptions)
    }
}
