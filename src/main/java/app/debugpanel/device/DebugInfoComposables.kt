/*
 * Stores the device-info screen as a composable lambda that passes the panel view state straight
 * to showDeviceInfoScreen.
 */
package app.debugpanel.device

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
object DebugInfoComposables {

    val debugInfoScreenContent: @Composable (DeviceInfoDebugPanelViewState) -> Unit = { viewState ->
        showDeviceInfoScreen(viewState)
    }
}
