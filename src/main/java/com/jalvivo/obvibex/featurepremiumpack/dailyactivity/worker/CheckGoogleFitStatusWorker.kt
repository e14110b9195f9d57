/*
 * Defines a WorkManager coroutine worker that logs its start and then runs the contractor's check.
 * The check's outcome becomes the job's Result. A nested factory creates each worker, and every
 * worker it creates shares the contractor the factory holds.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import googlefit.CheckGoogleFitStatusContractor
import timber.log.Timber
import app.worker3.WorkerProvider

class CheckGoogleFitStatusWorker(
    context: Context,
    params: WorkerParameters,
    private val contractor: CheckGoogleFitStatusContractor
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Timber.Forest.run {
        // A Timber tag applies only to the next log call, so it must stay directly before d().
        tag("TelneToLog")
        d("CheckGoogleFitStatusWorker doWork")
        // This is the last expression of run, so the check's Result is what doWork returns to
        // WorkManager.
        contractor.check()
    }

    class CheckGoogleFitStatusWorkerFactory(
        private val checkGoogleFitStatusContractor: CheckGoogleFitStatusContractor
    ) : WorkerProvider {
        /**
         * Each call creates a new worker, but all of them share the same contractor instance.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            CheckGoogleFitStatusWorker(appContext, params, checkGoogleFitStatusContractor)
    }
}
