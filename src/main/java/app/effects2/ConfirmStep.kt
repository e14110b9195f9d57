/*
 * Reports that the send-band-location screen was viewed, passing the current band from bracelets
 * state at reduce time rather than anything carried on the action.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConfirmStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.SendBandLocationScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.SendBandLocationScreenViewed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.sendBandLocationScreenViewed(state.braceletsState.currentBand)
    }
}
