/*
 * A user guide click on the bracelet screen calls onBandDisconnected on the bracelets middleware,
 * without reading the action or the current state.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ResetStep(val store: AppDependencies) : ReduceHandler<BraceletScreenEvent.UserGuideClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.UserGuideClicked, state: GlobalState) {
        store.braceletsMiddleware.onBandDisconnected()
    }
}
