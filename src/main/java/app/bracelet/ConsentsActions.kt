package app.bracelet

import app.sideeffect.OnActionSideEffectInvoker
import app.sideeffect.OnEnterSideEffectInvoker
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

    fun requestConsentUpdate(
        hardwareState: HardwareState,
        state: BraceletsState,
        permissionState: PermissionState,
        consentsState: ConsentsState,
        scanState: BluetoothState,
        onEnterSideEffectInvoker: OnEnterSideEffectInvoker,
    ): Any?

    fun loadConsents(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun saveConsents(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun syncConsents(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun resetConsents(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?
}
