/*
 * The counterpart to ActivateEffectHandler: a finished band sync makes the sync worker middleware
 * load consents. The action and state are unused.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StartEffectHandler<InputState, State : Any, Action>(
    private val repository: BandDataSyncFeature,
) : ReduceHandler<BandAction2.SyncProgress.SyncFinished, GlobalState, Action> {
    override suspend fun reduce(action: BandAction2.SyncProgress.SyncFinished, state: GlobalState) {
        repository.bandDataSyncWorkerMiddleware.loadConsents()
    }
}
