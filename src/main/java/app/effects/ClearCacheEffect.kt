/*
 * When HardwareAction.LoadingFailed is dispatched, calls
 * dailyActivitySyncMiddleware.cancelSubscription with no arguments, so neither the action nor the
 * state affects the call.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import hardware.intent.HardwareAction
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect(
    private val store: TelneToMibeRio
) :  ReduceHandler<HardwareAction.LoadingFailed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HardwareAction.LoadingFailed, state: GlobalState) {
        store.dailyActivitySyncMiddleware.cancelSubscription()
    }

}
