/*
 * Navigates by calling the destination's own execute method. The companion holds a
 * NavigationHandler, which @JvmField exposes to Java as a static field.
 */
package app.navigation.dispatch

import app.navigation.destination.NavDestination

internal class NavigationDispatcher {

    fun navigate(destination: NavDestination) {
        destination.execute()
    }

    companion object {
        @JvmField
        val handler = NavigationHandler()
    }
}
