/*
 * Registered for the find-band vibrate-again click, it makes the dashboard handler load its data.
 * Neither the action nor the state is read, and the cast only restates the parameter type.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExitEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.FindBandVibrateAgainClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.FindBandVibrateAgainClicked, state: GlobalState) {
        action as BraceletScreenEvent.FindBandVibrateAgainClicked
        sideEffects.braceletsUserInteractionsMiddleware.loadDashboardData()
    }
}
