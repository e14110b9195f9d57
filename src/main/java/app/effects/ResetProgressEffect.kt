/*
 * Counterpart to ResetDraftEffect for ConnectionAction.FailedToConnect: a failed connection
 * triggers dailyActivitySyncMiddleware.observeConsents, with nothing taken from the action or the
 * state.
 */
package app.effects

import redux.ReduxAction
import analytics.bracelet.BandAction2.ConnectionAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetProgressEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<ConnectionAction.FailedToConnect, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ConnectionAction.FailedToConnect, state: GlobalState) {
        store.dailyActivitySyncMiddleware.observeConsents()
    }
}
