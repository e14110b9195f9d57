/*
 * Handles SyncAction.Start by passing the purchases state and band state, both read at handling
 * time, to the sync manager's sync call.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.SyncAction

class SyncEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<SyncAction.Start, GlobalState, ReduxAction> {
    override suspend fun reduce(input: SyncAction.Start, state: GlobalState) {
        repository.syncManager.sync(state.purchases, state.bandState)
    }
}
