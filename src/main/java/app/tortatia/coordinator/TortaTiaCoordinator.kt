package app.tortatia.coordinator

import app.navigation9.DeepLinkNavigator

/**
 * Navigation of the group challenge screens: leaving the launch screen.
 */
class TortaTiaCoordinator(val deepLinkNavigator: DeepLinkNavigator) {

    /** Leaves the current screen, back to the one it was opened from. */
    fun navigateBack() {
        deepLinkNavigator.navigateUp()
    }
}
