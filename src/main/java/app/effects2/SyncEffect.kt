package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.SyncAction

/**
 * Starts a sync using the purchases and band state read at handling time.
 */
class SyncEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<SyncAction.Start, GlobalState> {
    override suspend fun reduce(input: SyncAction.Start, state: GlobalState) {
        repository.syncManager.sync(state.purchases, state.bandState)
    }
}
