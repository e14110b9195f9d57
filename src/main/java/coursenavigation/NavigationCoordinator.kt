package coursenavigation

import android.content.Context
import app.navigation9.DeepLinkNavigator

/**
 * Navigation of the course welcome stories: the context their deep link is read with, the
 * navigator that opens it, and leaving the stories screen. Callers reach it as navigation and
 * navigator too.
 */
class NavigationCoordinator(
    val context: Context,
    val deepLinkNavigator: DeepLinkNavigator,
) {
    val navigation: NavigationCoordinator get() = this
    val navigator: NavigationCoordinator get() = this

    /** Leaves the stories screen, back to the one it was opened from. */
    fun finishActivity() {
        deepLinkNavigator.navigateUp()
    }
}
