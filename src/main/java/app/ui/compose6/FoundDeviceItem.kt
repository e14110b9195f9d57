package app.ui.compose6

import actions.ActionFlow
import device.data.BleDevice.FitnessTrackerBleDevice

/**
 * A found [FitnessTrackerBleDevice] together with its connect action.
 */
data class FoundDeviceItem(
    val device: FitnessTrackerBleDevice,
    val isConnectEnabled: Boolean,
    val connectClicked: ActionFlow<suspend () -> Unit>,
)
