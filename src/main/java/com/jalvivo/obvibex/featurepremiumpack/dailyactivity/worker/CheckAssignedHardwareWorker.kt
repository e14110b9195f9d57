/*
 * Runs a background job that first dispatches a daily-activity sync lifecycle action and then
 * returns the result of a hardware-assignment check. The action is tagged with the daily-activity
 * sync worker as its source, so reducers can tell where it came from. The nested factory carries
 * both the contractor and the dispatcher, so every worker it creates shares them.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import actions.AppLifecycleAction
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import contractors.CheckAssignedHardwareContractor
import app.redux.ActionDispatcher
import logging.Logger
import app.worker3.WorkerProvider

class CheckAssignedHardwareWorker(
    context: Context,
    params: WorkerParameters,
    private val checkAssignedHardwareContractor: CheckAssignedHardwareContractor,
    private val actionDispatcher: ActionDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Logger.tag("TelneToLog")
        Logger.debug("PeriodicWorker start")
        // Dispatch happens before the check, so the action is already sent even if the check
        // throws or reports failure.
        actionDispatcher.dispatch(
            AppLifecycleAction.DailyActivitySyncAction(
                BackgroundModeSource.DAILY_ACTIVITY_SYNC_WORKER
            )
        )
        return checkAssignedHardwareContractor.check()
    }

    class CheckAssignedHardwareWorkerFactory(
        private val checkAssignedHardwareContractor: CheckAssignedHardwareContractor,
        private val actionDispatcher: ActionDispatcher,
    ) : WorkerProvider {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CheckAssignedHardwareWorker(
                appContext, params, checkAssignedHardwareContractor, actionDispatcher
            )
        }
    }
}
