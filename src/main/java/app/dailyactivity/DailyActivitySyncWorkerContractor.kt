/*
 * Drives one daily-activity sync run for a WorkManager worker through the global state store. It
 * dispatches a background-mode update and a Started action, then suspends on the store's state
 * until the sync status reaches Started and later Finished. It then turns the finished result into
 * a ListenableWorker.Result, so callers wait until the store reports Finished.
 */
package app.dailyactivity

import androidx.work.ListenableWorker
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.lifecycle3.LifecycleAction
import logging.Logger2
import app.redux.ActionDispatcher
import workers.sync.WorkerAction
import workers.sync.WorkerStatus

class DailyActivitySyncWorkerContractor(
    val globalStore: GlobalStateMachine,
    val actionDispatcher: ActionDispatcher,
) {
    suspend fun performWork(): ListenableWorker.Result = Logger2.logHolder.run {
        log("DailyActivitySyncWorker started")
        actionDispatcher.dispatch(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.DAILY_ACTIVITY_SYNC_WORKER))
        actionDispatcher.dispatch(WorkerAction.DailyActivitySyncAction.Started)

        // Wait until the sync has actually started
        globalStore.state
            .map { it.workersState.dailyActivitySyncWorkerState.status }
            .distinctUntilChanged()
            .filter { it is WorkerStatus.Started }
            .first()

        // Only a Finished status carries a result; other statuses map to null and are skipped, so
        // this waits for the first Finished.
        val workerResult = globalStore.state
            .map { it.workersState.dailyActivitySyncWorkerState.status }
            .distinctUntilChanged()
            .mapNotNull { state ->
                when (state) {
                    is WorkerStatus.Finished -> state.result
                    else -> null
                }
            }.first()

        log("DailyActivitySyncWorker result: $workerResult")
        // The when is the block's last expression, so its branch is what performWork returns.
        when (workerResult) {
            WorkerResult.SUCCESS -> ListenableWorker.Result.success()
            WorkerResult.ERROR -> ListenableWorker.Result.failure()
        }
    }
}
