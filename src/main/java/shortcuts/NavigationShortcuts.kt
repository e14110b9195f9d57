package shortcuts

import androidx.navigation.NavDirections
import app.navigation9.DeepLinkNavigator

/**
 * Runs a navigation action on a navigator.
 */
object NavigationShortcuts {
    fun navigate(navController: DeepLinkNavigator, directions: NavDirections) {
        navController.navigateWithAction(directions)
    }
}
