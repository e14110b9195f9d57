package hardware.state

import app.deeplink3.HighlightTarget
import hardware.intent.HardwareAction
import hardware.intent.HardwareIntent
import hardware.intent.QrCodeAction

/**
 * Keeps GlobalState.hardwareState in step with the hardware state actions: the assigned hardware
 * load and the QR code flow. The UiEffect actions (deactivation results) leave it as it is.
 */
class HardwareReducer : (HardwareState, HardwareIntent) -> HardwareState {
    override fun invoke(state: HardwareState, action: HardwareIntent): HardwareState =
        when (action) {
            is HardwareAction.LoadAssignedHardware -> state.copy(assignedHardwareState = AssignedHardwareState.Loading)
            is HardwareAction.Loaded -> state.copy(assignedHardwareState = AssignedHardwareState.Loaded(action.items))
            is HardwareAction.LoadingFailed -> state.copy(assignedHardwareState = AssignedHardwareState.Error)
            is QrCodeAction.QrCodeScanned -> state.copy(qrConfigState = QrConfigState(isQrCodeFlowRequested = true, source = action.source))
            is QrCodeAction.OnQrCodeFlowHandled -> state.copy(
                qrConfigState = QrConfigState(isQrCodeFlowRequested = false, source = HighlightTarget.NoneTarget)
            )
            else -> state
        }
}
