/*
 * User, repository and error events. ConnectionReducer folds them into state, and
 * FitnessTrackerFeature maps several of them to repository calls.
 */
package app.factories7

import app.bracelets.connection.ConnectionState2
import device.data.BleDevice

sealed interface ConnectionAction : FitnessTrackerAction {
    data class Connect(val device: BleDevice.FitnessTrackerBleDevice) : ConnectionAction

    data object ConnectionError : ConnectionAction

    /**
     * Holds the raw ConnectionState2 from the repository flow. The reducer translates it, and the
     * install handler passes it back to the repository.
     */
    data class ConnectionStateChanged(val status: ConnectionState2) : ConnectionAction

    data object Disconnect : ConnectionAction

    data object DisconnectError : ConnectionAction

    data class Reconnect(val device: BleDevice.FitnessTrackerBleDevice) : ConnectionAction

    data object ReconnectRequested : ConnectionAction
}
