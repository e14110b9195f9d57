/*
 * Handles a failed band sync by asking the data sync worker middleware to reset consents. It reads
 * neither the action nor the global state.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ActivateEffectHandler<InputState, State : Any, Action>(
    private val repository: BandDataSyncFeature,
) : ReduceHandler<BandAction2.SyncProgress.SyncFailed, GlobalState, Action> {
    override suspend fun reduce(action: BandAction2.SyncProgress.SyncFailed, state: GlobalState) {
        repository.bandDataSyncWorkerMiddleware.resetConsents()
    }
}
