/*
 * When ConnectionAction.Established is dispatched, calls
 * dailyActivitySyncMiddleware.loadSubscription with no arguments; EffectsRegistrar registers it
 * under CANCEL_PREVIOUS like the other handlers.
 */
package app.effects

import redux.ReduxAction
import analytics.bracelet.BandAction2.ConnectionAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetDraftEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<ConnectionAction.Established, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ConnectionAction.Established, state: GlobalState) {
        store.dailyActivitySyncMiddleware.loadSubscription()
    }
}
