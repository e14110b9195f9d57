package app.scale.navigation

import app.navigation2.ScaleNavigator

/**
 * Leaves the scale setup for the scale's home screen, My Scales.
 */
class ScaleHomeNavigation(private val navigator: ScaleNavigator) : () -> Unit {
    override fun invoke() {
        navigator.openMyScales()
    }
}
