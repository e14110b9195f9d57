/*
 * A selector over global state whose result depends on kind. Kind 0 yields a Boolean; any other
 * kind yields the InitializationTrackerConfig read from remote config.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.deeplink3.HighlightTarget
import app.experiment.InitializationTrackerConfig
import hardware.state.AssignedHardwareState
import profilesync.PurchaseStateFilters

internal class GlobalStateSelector(
    private val kind: Int,
) : (GlobalState) -> Any {
    override fun invoke(globalState: GlobalState): Any {
        return when (kind) {
            0 -> {
                val qrCodeConfig = globalState.hardwareState.qrConfig
                // True only when the QR flow is requested, its source is a screen target, the user
                // is a B2B user and the assigned hardware is loaded. The checks short-circuit from
                // left to right.
                qrCodeConfig.isQrCodeFlowRequested &&
                        qrCodeConfig.source is HighlightTarget.ScreenTarget &&
                        PurchaseStateFilters.isB2bState(globalState.userState.user) &&
                        globalState.hardwareState.assignedHardware is AssignedHardwareState.LoadedState
            }
            else -> globalState.remoteConfigState.getConfig<InitializationTrackerConfig, InitializationTrackerConfig>()
        }
    }
}
