/*
 * Runs the step statistics sync in the background as a coroutine worker whose result comes
 * entirely from the contractor's performWork call.
 */
package com.jalvivo.obvibex.steptracker.core.sensor.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import selratix.sync.StepsStatsSyncContractor
import app.worker3.WorkerProvider

internal class StepsStatsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val contractor: StepsStatsSyncContractor
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        return contractor.performWork()
    }

    /**
     * Keeps one contractor and hands that same instance to every worker it creates, so the worker
     * can receive it as a constructor argument.
     */
    class Factory(private val contractor: StepsStatsSyncContractor) : WorkerProvider {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return StepsStatsSyncWorker(context = appContext, workerParameters = params, contractor = contractor)
        }
    }
}
