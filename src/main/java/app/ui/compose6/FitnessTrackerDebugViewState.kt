/*
 * Immutable snapshot that the fitness tracker debug panel draws: connection and bond labels, scan
 * and connection flags, the found devices, and one ActionFlow per control. It implements
 * DebugPanelViewState, and its effects and actions getters forward to two of its own flows instead
 * of holding separate ones.
 */
package app.ui.compose6

import actions.ActionFlow
import device.data.BleDevice.FitnessTrackerBleDevice
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import debugpanel.render.DebugPanelViewState

/**
 * State of the "Fitness Tracker" debug panel.
 */
data class FitnessTrackerDebugViewState(
    override val title: String = "Fitness Tracker",
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,

    // Connection info
    val device: FitnessTrackerBleDevice?,
    val connectionLabel: String,       // "Connected" / "Connecting" / "Disconnecting" / "Disconnected"
    val bondLabel: String,
    val isScanning: Boolean,
    val isConnected: Boolean,

    // Found devices list
    val foundDevices: List<FoundDeviceItem>,

    // Scan controls
    val startScanClicked: ActionFlow<suspend () -> Unit>,
    val stopScanClicked: ActionFlow<suspend () -> Unit>,

    // Connect / Disconnect
    val disconnectClicked: ActionFlow<suspend () -> Unit>,

    // Command buttons
    val requestHistoryDataClicked: ActionFlow<suspend (HistoryDataType) -> Unit>,
) : DebugPanelViewState {
    /**
     * Returns the same flow object as backClicked, so both properties always refer to one
     * instance.
     */
    override val effects: ActionFlow<suspend () -> Unit>
        get() = backClicked
    /**
     * Returns the same flow object as screenViewed.
     */
    override val actions: ActionFlow<suspend () -> Unit>
        get() = screenViewed
}
