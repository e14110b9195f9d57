/*
 * Handles SyncAction.Delete by passing the action's id to the sync manager's delete, awaited
 * inside the suspending reduce; the state is not consulted.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.SyncAction

class DeleteRecordEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<SyncAction.Delete, GlobalState, ReduxAction> {
    override suspend fun reduce(input: SyncAction.Delete, state: GlobalState) {
        repository.syncManager.delete(input.id)
    }
}
