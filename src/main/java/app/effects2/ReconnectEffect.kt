/*
 * Registered for FindBandRequested, it only asks the dashboard handler to load activity data. It
 * reads nothing from the action or the state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReconnectEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BandAction2.FindBandRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.FindBandRequested, state: GlobalState) {
        action as BandAction2.FindBandRequested
        sideEffects.braceletsUserInteractionsMiddleware.loadActivityData()
    }
}
