/*
 * Handles a band refresh request. It first records the trigger as an event, then asks for a
 * missing Bluetooth permission, asks to turn Bluetooth on, or connects to the pending band device.
 * The states it checks are the ones passed in at construction.
 */
package app.bracelets.mapping

import bluetooth.BluetoothState
import analytics.bracelet.BandAction
import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import connection.ConnectionSource
import device.data.BleDevice
import permissions.PermissionAction
import permissions.PermissionState
import permissions.isBluetoothNearbyGranted

class RefreshTriggerHandler11(
    private val mapper: MyBandViewStateMapper,
    private val bandState: PermissionState,
    private val deviceState: BluetoothState,
    private val pendingResult: BleDevice.BandBleDevice?
) {
    suspend operator fun invoke(trigger: BandRefreshTriggerSource) {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.MyBandUpdateTriggered(trigger))

        // Permission is checked before the radio state, so with both missing only
        // AskBluetoothPermissions is sent, after the event.
        if (!bandState.isBluetoothNearbyGranted) {
            mapper.actionDispatcher.dispatch(PermissionAction.AskBluetoothPermissions)
        } else if (!deviceState.isEnabled) {
            mapper.actionDispatcher.dispatch(PermissionAction.AskBluetoothTurnOn)
        } else {
            // With a null pendingResult and both checks passed, the trigger event is the only
            // dispatch.
            pendingResult?.let {
                mapper.actionDispatcher.dispatch(BandAction.ConnectionAction.Connect(4, it, ConnectionSource.Refresh))
            }
        }
    }
}
