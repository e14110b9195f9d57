package app.effects2

import app.chat.factory.GlobalState
import workers.sync.WorkerStatus

/**
 * Holds while the band data sync worker is started, so the bracelet actions are observed only for
 * the worker's run.
 */
class ObserveBraceletsActionsCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.workersState.bandDataSyncWorkerState.status is WorkerStatus.Started
}
