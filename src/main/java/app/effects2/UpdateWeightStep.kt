/*
 * Reports the band location confirm view, passing the current band from bracelets state at reduce
 * time and the screen name source carried by the action, in that order.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateWeightStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.BandLocationConfirmViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandLocationConfirmViewed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onBandLocationConfirmViewed(state.braceletsState.currentBand, action.screenNameSource)
    }
}
