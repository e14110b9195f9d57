package app.effects2

import app.band.state.ConnectionState2
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import consents2.isBandSensitiveDataGranted
import permissions.isBluetoothNearbyGranted

/**
 * Holds while an assigned band was not connected yet, Bluetooth is on and the checks the band
 * sync worker makes before a connect pass: the nearby Bluetooth permission and the band sensitive
 * data consent. Entering it starts the connection to the stored band.
 */
internal class StartConnectionToBandCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        val connection = state.braceletsState.connectionState
        return state.hardwareState.hasBandConfig &&
            connection is ConnectionState2.Disconnected &&
            connection.reason == DisconnectReason.WasNotConnectYet &&
            state.bluetoothState.isEnabled &&
            state.permissionsState.isBluetoothNearbyGranted &&
            state.consentsState.isBandSensitiveDataGranted
    }
}
