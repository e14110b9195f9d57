/*
 * Converts the global state into the display-timeout view state. It reads the band connection to
 * decide isConnected and the current timeout. The option list is always brightnessLevels, and the
 * three actions wrap lambdas that delegate to the shared mapper.
 */
package app.stories.mapping

import actions.ActionFlow
import app.band.state.ConnectionState2 as BandConnectionState
import app.bracelet.model.HardwareData
import app.bracelet.model.brightnessLevels
import app.bracelets.mapping.BandDisplayTimeoutViewStateMapper
import app.bracelets.mapping.DisplayTimeoutClearLambda
import app.bracelets.mapping.DisplayTimeoutResetLambda
import app.bracelets.mapping.DisplayTimeoutValueLambda
import app.chat.factory.GlobalState

class ViewStateMapper(
    private val mapper: BandDisplayTimeoutViewStateMapper,
) : Function1<GlobalState, BandDisplayTimeoutViewState> {

    override fun invoke(state: GlobalState): BandDisplayTimeoutViewState {
        val connectionState = state.braceletsState.connectionState
        val isConnected = connectionState is BandConnectionState.Connected
        // The hardware data is only available in the Connected state. In any other connection
        // state it is null, so selectedTimeout takes the fallback value.
        val hardwareData: HardwareData? = (connectionState as? BandConnectionState.Connected)?.hardwareData
        // A new view state, with new ActionFlow instances, is built on every invocation, meaning
        // for each global state that is mapped.
        return BandDisplayTimeoutViewState(
            timeoutOptions = brightnessLevels,
            // Falls back to 5 when the band reports no display timeout
            selectedTimeout = hardwareData?.displayTimeout ?: 5,
            backClick = ActionFlow(null, DisplayTimeoutResetLambda(mapper)::invoke),
            changeTimeoutClick = ActionFlow(null, DisplayTimeoutValueLambda(mapper)::invoke),
            disconnectedNavigation = ActionFlow(null, DisplayTimeoutClearLambda(mapper)::invoke),
            isConnected = isConnected,
        )
    }
}
