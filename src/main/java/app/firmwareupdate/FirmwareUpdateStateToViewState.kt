/*
 * Maps the global state's bracelet firmware update state to the screen's view state. DfuConnecting
 * becomes Connecting, InstallingOnBand becomes UpdateInProgress, and any other state becomes
 * SelectFiles. The callbacks are SuspendActions built inside with(viewStateMapper), so their
 * bodies call the mapper.
 */
package app.firmwareupdate

import app.band.state.FirmwareUpdateState
import app.chat.factory.GlobalState
import app.di.wiring.FirmwareUpdateViewStateMapper
import app.firmwareupdate.FirmwareUpdateState as ViewState
import actions.ActionFlow as SuspendAction
import app.di.wiring.FirmwareUpdateLambda2

class FirmwareUpdateStateToViewState(
    private val viewStateMapper: FirmwareUpdateViewStateMapper
) : (GlobalState) -> ViewState {

    override fun invoke(input: GlobalState): ViewState = with(viewStateMapper) {
        // progress is divided by 100f, so a band value of 75 becomes 0.75 for the indicator.
        when (val firmwareUpdateState = input.braceletsState.firmwareUpdateState) {
            is FirmwareUpdateState.DfuConnecting -> ViewState.Connecting(
                backClicked = SuspendAction(null) { onBackPressed() },
            )
            is FirmwareUpdateState.InstallingOnBand -> ViewState.UpdateInProgress(
                stage = firmwareUpdateState.currentStage,
                progress = firmwareUpdateState.progress / 100f,
                backClicked = SuspendAction(null) { onBackPressed() },
            )
            else -> ViewState.SelectFiles(
                startUpdateClicked = SuspendAction(null, FirmwareUpdateLambda2(this)::invoke),
                backClicked = SuspendAction(null) { onBackPressed() },
            )
        }
    }
}
