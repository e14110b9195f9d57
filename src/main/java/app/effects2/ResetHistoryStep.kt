/*
 * When the location request button is clicked, hands the action's result to onPermissionRequested
 * on the owner's user-interactions middleware. The global state passed in is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetHistoryStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.LocationRequestButtonClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.LocationRequestButtonClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onPermissionRequested(action.result)
    }
}
