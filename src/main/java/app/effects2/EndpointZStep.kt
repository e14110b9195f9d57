/*
 * Handles BandNeedToLoginSceenViewed by passing the event's activationPlace to trackNeedToLogin on
 * the bracelets user interactions middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class EndpointZStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.BandNeedToLoginSceenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandNeedToLoginSceenViewed, state: GlobalState) {
        val upd = action as BraceletScreenEvent.BandNeedToLoginSceenViewed
        val st = state as GlobalState
        // Only activationPlace goes from the event to this call. GlobalState is not consulted.
        owner.braceletsUserInteractionsMiddleware.trackNeedToLogin(upd.activationPlace)
    }
}
