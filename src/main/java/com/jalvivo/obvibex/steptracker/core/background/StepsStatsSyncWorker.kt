/*
 * Runs as a WorkManager coroutine worker that takes the app out of background mode and waits until
 * feature flags have loaded in the global store. It then starts a step sync for every period and
 * returns success once the matching SyncStepsAllEffect shows up on the action stream. The nested
 * Factory builds each worker from the store and dispatcher it holds.
 */
package com.jalvivo.obvibex.steptracker.core.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import backgroundmode.BackgroundModeAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.redux.ActionDispatcher
import featureflags.FeatureFlagsState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import steptracker.StepTrackerAction.StepsAction
import store.GlobalStore
import workers.ChildWorkerFactory

internal class StepsStatsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val actionDispatcher: ActionDispatcher,
    private val globalStore: GlobalStore,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        Logger.log("StepsStatsSyncWorker started")
        actionDispatcher(BackgroundModeAction.ExitBackgroundMode(BackgroundModeSource.STEPS_STATS_SYNC_WORKER))
        // Suspends until featureFlagsState is Loaded. The loaded value is only logged, so this
        // step just gates the sync.
        globalStore.state.map { it.featureFlagsState }
            .filterIsInstance<FeatureFlagsState.Loaded>()
            .first()
            .also { Logger.log("Feature flags are loaded: $it") }
        // Subscribes to the sync result effect before dispatching, then waits for its first emission.
        val syncResultEffect = coroutineScope {
            // With UNDISPATCHED, the collector runs in the current frame until first() suspends,
            // so it is already subscribed before the dispatch on the next line.
            val pending = async(start = CoroutineStart.UNDISPATCHED) {
                actionDispatcher.actions.asSharedFlow()
                    .filterIsInstance<StepsAction.SyncStepsAllEffect>()
                    .first()
            }
            actionDispatcher(StepsAction.SyncStepsForAllPeriods)
            pending.await()
        }
        Logger.log("Synced entry: $syncResultEffect")
        // Success is returned whatever the effect holds, and this method has no failure or retry
        // result.
        return Result.success()
    }

    class Factory(
        private val globalStore: GlobalStore,
        private val actionDispatcher: ActionDispatcher,
    ) : ChildWorkerFactory {
        /**
         * Each call creates a new worker that uses the factory's shared store and dispatcher.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return StepsStatsSyncWorker(
                appContext,
                params,
                actionDispatcher = actionDispatcher,
                globalStore = globalStore
            )
        }
    }
}
