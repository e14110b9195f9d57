/*
 * Actions fed to NavigationReducer: a new destination, a device orientation report, and requests
 * to set or reset the screen orientation.
 */
package com.jalvivo.obvibex.reduxcore.navigation

import app.navigation.NavigationDestination
import redux.ReduxAction

sealed interface NavigationAction : ReduxAction {
    data class DestinationChanged(val destination: NavigationDestination) : NavigationAction

    data class DeviceOrientationChanged(val isLandscape: Boolean) : NavigationAction
    /**
     * With followUserOrientation set, the reducer switches to USER orientation once the device
     * reports a matching orientation.
     */
    data class RequestOrientation(
        val orientation: ScreenOrientation,
        val followUserOrientation: Boolean,
    ) : NavigationAction

    data object ResetOrientation : NavigationAction
}
