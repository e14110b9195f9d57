/*
 * A WorkManager coroutine worker that hands its whole job to a DailyActivitySyncWorkerContractor.
 * The nested Factory lets worker creation supply that constructor dependency, which a plain
 * Context and params constructor could not take.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.dailyactivity.DailyActivitySyncWorkerContractor
import app.worker3.WorkerProvider

class DailyActivitySyncWorker(
    context: Context,
    params: WorkerParameters,
    private val contractor: DailyActivitySyncWorkerContractor,
) : CoroutineWorker(context, params) {

    /**
     * Returns the contractor's result unchanged, so success, retry or failure is decided entirely
     * by performWork.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        return contractor.performWork()
    }

    /**
     * Every worker this factory creates shares the single contractor given to the factory.
     */
    class Factory(
        private val contractor: DailyActivitySyncWorkerContractor,
    ) : WorkerProvider {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker {
            return DailyActivitySyncWorker(
                context = appContext,
                params = params,
                contractor = contractor,
            )
        }
    }
}
