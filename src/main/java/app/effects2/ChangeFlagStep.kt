/*
 * On a heart-rate switch click, passes the new enabled flag and the bracelet connection state to
 * syncDashboardState on the owner's user-interactions middleware. The action carries no connection
 * data, so that value comes from the global state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

internal class ChangeFlagStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.HeartRateSwitchClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.HeartRateSwitchClicked, state: GlobalState) {
        // still evaluated, though its result is not passed on
        state.toFeatureAccessState()
        owner.braceletsUserInteractionsMiddleware.syncDashboardState(
            action.enabled,
            state.braceletsState.connectionState
        )
    }
}
