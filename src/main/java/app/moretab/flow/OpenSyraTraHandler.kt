/*
 * Handles FlowAction.OpenSyraTra by passing its deeplink string as is, together with
 * GlobalState.hardwareState, to the suspending effects.openSyraTra.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class OpenSyraTraHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.OpenSyraTra, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.OpenSyraTra, state: GlobalState) {
        handler.effects.openSyraTra(action.deeplink, state.hardwareState)
    }
}
