package app.bracelet

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import hardware.state.HardwareState
import permissions.PermissionState
import app.band.state.BraceletsState
import bluetooth.BluetoothState

/**
 * Only requestConsentUpdate takes an on-enter invoker together with hardware, bracelet,
 * permission, consents and Bluetooth state. The others take just an on-action invoker.
 */
interface ConsentsActions {

    suspend fun requestConsentUpdate(
        hardwareState: HardwareState,
        state: BraceletsState,
        permissionState: PermissionState,
        consentsState: ConsentsState,
        scanState: BluetoothState)

    suspend fun loadConsents()

    suspend fun saveConsents()

    suspend fun syncConsents()

    suspend fun resetConsents()
}
