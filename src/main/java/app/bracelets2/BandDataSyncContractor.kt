/*
 * Runs one band data sync by handing the work to the global store and waiting on it. It dispatches
 * a background-mode update and a Started action, then watches the store's sync worker status until
 * it reads Started and later Finished. The finished result becomes a WorkManager result.
 */
package app.bracelets2

import androidx.work.ListenableWorker
import app.chat.factory.GlobalStateMachine
import app.lifecycle3.LifecycleAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.redux.ActionDispatcher
import workers.sync.WorkerAction
import workers.sync.WorkerStatus
import logging.Logger2

class BandDataSyncContractor(private val globalStore: GlobalStateMachine, private val actionDispatcher: ActionDispatcher) {

    /**
     * Suspends until the store reports a Finished status; if that status never comes, this call
     * never returns.
     */
    suspend fun performWork(): ListenableWorker.Result {
        Logger2.log("BandDataSyncWorker started")
        actionDispatcher.dispatch(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.BAND_DATA_SYNC_WORKER))

        actionDispatcher.dispatch(WorkerAction.BandDataSyncAction.Started)

        // Wait until the worker starts
        globalStore.state.map { it.workersState.bandDataSyncWorkerState.status }
            .distinctUntilChanged()
            .filter { it is WorkerStatus.Started }
            .first()

        // Wait until the worker finishes and return the result
        val result = globalStore.state.map { it.workersState.bandDataSyncWorkerState.status }
            .distinctUntilChanged()
                .mapNotNull { status -> (status as? WorkerStatus.Finished)?.result }
                .first()
            .also { result -> Logger2.log("BandDataSyncWorker result: $result") }


        // The when has no else branch, so SUCCESS and ERROR cover every WorkerResult; ERROR
        // becomes failure, not retry.
        return when (result) {
            WorkerResult.SUCCESS -> ListenableWorker.Result.success()
            WorkerResult.ERROR -> ListenableWorker.Result.failure()
        }
    }
}
