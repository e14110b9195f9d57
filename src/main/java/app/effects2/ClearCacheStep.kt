/*
 * Reacts to the bracelet screen's login click by asking the bracelets middleware to request band
 * permission; nothing in the action or the state is used.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearCacheStep(val store: AppDependencies) : ReduceHandler<BraceletScreenEvent.LoginClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.LoginClicked, state: GlobalState) {
        store.braceletsMiddleware.requestBandPermission()
    }
}
