/*
 * Builds a fresh RenviBexViewState for each hardware state. The status comes from one flag, and
 * every callback is a new step object built over the shared action holder and wrapped in an
 * ActionFlow with a null first argument. Only the screen-viewed step also captures the hardware
 * state it was mapped from. Some steps are passed as ::invoke references and others as the objects
 * themselves.
 */
package app.scale.viewstate

import app.renvibex.RenviBexViewState
import app.renvibex.ScaleConnectionStatus
import actions.ActionFlow
import hardware.state.HardwareState
import scale.viewstate.RenviBexActionHolder
import scale.viewstate.RenviBexActionLambda
import scale.viewstate.RenviBexDisabledAction
import scale.viewstate.RenviBexDispatchStep1
import scale.viewstate.RenviBexDispatchStep10
import scale.viewstate.RenviBexEighthActionLambda
import scale.viewstate.RenviBexFailAction
import scale.viewstate.RenviBexHelpAction
import scale.viewstate.RenviBexNinthActionLambda
import scale.viewstate.RenviBexSequenceLambda
import scale.viewstate.RenviBexSkipLambda

/**
 * Maps the hardware state to the scale connecting screen's view state. The screen counts as
 * connected once a scale config exists; every callback dispatches through [actionHolder]'s
 * dispatcher by the connecting screen's handler for it.
 */
class RenviBexMapper(private val actionHolder: RenviBexActionHolder) {

    /**
     * Because the mapping runs again for each hardware state, the screen-viewed step always holds
     * the state from its own call.
     */
    fun map(hardwareState: HardwareState): RenviBexViewState = RenviBexViewState(
        screenViewed = ActionFlow(null, RenviBexDispatchStep1(hardwareState, actionHolder)::invoke),
        scaleConnectionStatus = if (hardwareState.hasScaleConfig) {
            // Any state with a scale config shows Connected, whatever else it holds.
            ScaleConnectionStatus.Connected
        } else {
            // Without a config the screen stays on Connecting.
            ScaleConnectionStatus.Connecting
        },
        exploreScaleClicked = ActionFlow(null, RenviBexActionLambda(actionHolder)::invoke),
        backClicked = ActionFlow(null, RenviBexSequenceLambda(actionHolder)::invoke),
        scaleManualClicked = ActionFlow(null, RenviBexSkipLambda(actionHolder)::invoke),
        openSupportClicked = ActionFlow(null, RenviBexHelpAction(actionHolder)),
        openHelpDialogClicked = ActionFlow(null, RenviBexNinthActionLambda(actionHolder)),
        closeHelpDialogClicked = ActionFlow(null, RenviBexDispatchStep10(actionHolder)::invoke),
        openErrorScreen = ActionFlow(null, RenviBexFailAction(actionHolder)),
        setupScale = ActionFlow(null, RenviBexDisabledAction(actionHolder)),
        stopSearch = ActionFlow(null, RenviBexEighthActionLambda(actionHolder)),
    )
}
