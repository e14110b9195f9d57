/*
 * Runs one step-stats sync as a suspending WorkManager job by driving the global store. It
 * dispatches a background-mode tag and a Started action, then watches the store's step-stats
 * worker status until it reaches Started and then Finished. It turns the finished result into a
 * WorkManager result.
 */
package selratix.sync

import androidx.work.ListenableWorker
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import app.chat.factory.GlobalStateMachine
import app.lifecycle3.LifecycleAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.redux.ActionDispatcher
import workers.sync.WorkerAction
import workers.sync.WorkerStatus
import logging.Logger2

public class StepsStatsSyncContractor(
    private val globalStore: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher
) {

    suspend fun performWork(): ListenableWorker.Result {
        Logger2.log("StepsStatsSyncWorker started")

        actionDispatcher.dispatch(
            LifecycleAction.UpdateBackgroundModeCategory(
                BackgroundModeSource.STEPS_STATS_SYNC_WORKER
            )
        )

        // Both waits watch only the step-stats status, and distinctUntilChanged drops repeated
        // equal values. Each first() suspends until its match arrives, so the call stays suspended
        // while the status never becomes Finished.
        actionDispatcher.dispatch(WorkerAction.StepsStatsSyncAction.Started)

        // Await until worker is started
        globalStore.state
            .map { it.workersState.stepsStatsSyncWorkerState.status }
            .distinctUntilChanged()
            .filter { it is WorkerStatus.Started }
            .first()

        // Await until worker is finished
        val result = globalStore.state
            .map { it.workersState.stepsStatsSyncWorkerState.status }
            .distinctUntilChanged()
            .mapNotNull { (it as? WorkerStatus.Finished)?.result }
            .first()

        Logger2.log("StepsStatsSyncWorker result: $result")

        // Only SUCCESS and ERROR are handled. ERROR maps to failure(), which WorkManager does not
        // retry.
        return when (result) {
            WorkerResult.SUCCESS -> ListenableWorker.Result.success()
            WorkerResult.ERROR -> ListenableWorker.Result.failure()
        }
    }
}
