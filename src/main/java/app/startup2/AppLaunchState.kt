/*
 * Launch screen state: either still loading or resolved to a navigation target.
 */
package app.startup2

sealed class AppLaunchState {
    data object Loading : AppLaunchState()
    data class Available(val appLaunchFlow: NavigationTarget) : AppLaunchState()
}
