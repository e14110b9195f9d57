package health.sync

import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import healthmetrics.StepsAction
import workers.sync.WorkerAction.StepsStatsSyncAction

/**
 * The steps-stats sync worker's side of the step tracker store. Once the worker has started (and
 * the user and the on-device tracker are ready) it asks for the stats to be sent; the sent or
 * failed result finishes the worker, which StepsStatsSyncContractor waits for.
 */
class StepsStatsSyncWorkerMiddleware(
    private val actionDispatcher: ActionDispatcher,
) : SyncResultCallbacks {

    override suspend fun onSyncSuccess() {
        actionDispatcher.dispatch(StepsStatsSyncAction.Finished(WorkerResult.SUCCESS))
    }

    override suspend fun onSyncFailure() {
        actionDispatcher.dispatch(StepsStatsSyncAction.Finished(WorkerResult.ERROR))
    }

    override suspend fun onSyncCompletion() {
        actionDispatcher.dispatch(StepsAction.SendStepsStats)
    }
}
