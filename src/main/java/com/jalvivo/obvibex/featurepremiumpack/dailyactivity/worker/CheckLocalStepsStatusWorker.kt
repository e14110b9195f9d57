/*
 * Runs a WorkManager coroutine job that asks a contractor for the local step tracker's status. The
 * contractor's Result is returned unchanged, so success, retry or failure is decided there. The
 * nested factory passes the contractor it holds to each worker it builds.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import contractors.CheckLocalStepTrackerStatusContractor
import logging.Logger
import app.worker3.WorkerProvider

class CheckLocalStepsStatusWorker(
    context: Context,
    params: WorkerParameters,
    private val contractor: CheckLocalStepTrackerStatusContractor,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Logger.tag("TelneToLog")
        Logger.debug("CheckLocalStepTrackerStatusWorker doWork")
        return contractor.checkStatus()
    }

    class CheckLocalStepsStatusWorkerFactory(
        private val checkLocalStepTrackerStatusContractor: CheckLocalStepTrackerStatusContractor,
    ) : WorkerProvider {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CheckLocalStepsStatusWorker(appContext, params, checkLocalStepTrackerStatusContractor)
        }
    }
}
