/*
 * Handles the BandBrightnessPopupViewed event by calling resetDashboardState on the bracelet
 * user-interaction middleware held by the owning BraceletSideEffects.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetDashboardEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandBrightnessPopupViewed, GlobalState, ReduxAction> {
    /**
     * The event carries nothing this handler reads, and the global state is not consulted.
     */
    override suspend fun reduce(action: BraceletScreenEvent.BandBrightnessPopupViewed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.resetDashboardState()
    }
}
