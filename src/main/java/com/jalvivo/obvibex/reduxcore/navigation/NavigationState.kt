/*
 * Navigation is Initial until a first destination arrives, then Active with that destination, the
 * requested orientation and the follow-user flag.
 */
package com.jalvivo.obvibex.reduxcore.navigation

import app.navigation.NavigationDestination

sealed interface NavigationState {
    data object Initial : NavigationState
    data class Active(
        val currentNavDestination: NavigationDestination,
        val orientation: ScreenOrientation,
        val followUserOrientation: Boolean,
    ) : NavigationState
}
