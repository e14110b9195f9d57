/*
 * Registered for the location-confirm click, it triggers a dashboard refresh through the dashboard
 * handler. The action and the state are not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect2<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.LocationConfirmClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.LocationConfirmClicked, state: GlobalState) {
        action as BraceletScreenEvent.LocationConfirmClicked
        sideEffects.braceletsUserInteractionsMiddleware.onDashboardRefresh()
    }
}
