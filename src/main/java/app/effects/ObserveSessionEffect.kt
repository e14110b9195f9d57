/*
 * Handles HardwareAction.Loaded by calling dailyActivitySyncMiddleware.fetchOffers; neither the
 * action nor the global state is passed along.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import hardware.intent.HardwareAction
import app.miberio.dsl.ReduceHandler

class ObserveSessionEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<HardwareAction.Loaded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HardwareAction.Loaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.fetchOffers()
    }
}
