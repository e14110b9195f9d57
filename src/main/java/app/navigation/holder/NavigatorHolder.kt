package app.navigation.holder

import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature

/**
 * Holds one NavControllerHolder, and the reference cannot be reassigned.
 */
class NavigatorHolder(val navigator: NavControllerHolder) {

    /** Opens the debug panel screen of the given feature by its deep link. */
    fun openDebugPanel(feature: DebugPanelFeature) {
        navigator.navController.openUri("appscheme://app.example/weightloss/debug_panel/${feature.name.lowercase()}")
    }

    /** Leaves the current screen. */
    fun goBack() {
        navigator.navController.navigateUp()
    }
}
