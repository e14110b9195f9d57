/*
 * Runs a WorkManager coroutine job that reads a device MAC address from its input data and passes
 * it to a contractor. The contractor's Result becomes the job's result unchanged. The nested
 * factory holds the contractor, so each worker WorkManager creates through it gets one through its
 * constructor.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import contractors.BraceletContractor
import logging.Logger
import app.worker3.WorkerProvider

class BraceletWorker(
    context: Context,
    params: WorkerParameters,
    private val contractor: BraceletContractor,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Logger.tag("TelneToLog")
        Logger.debug("GetStepsFromBraceletWorker doWork")
        // The value is null when the caller set no such key, and the null is passed on to the
        // contractor as is.
        val assignedDeviceMac: String? = inputData.getString("assignedDeviceMac")

        return contractor.getSteps(assignedDeviceMac)
    }

    class BraceletWorkerFactory(
        private val getStepsFromBraceletContractor: BraceletContractor,
    ) : WorkerProvider {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return BraceletWorker(appContext, params, getStepsFromBraceletContractor)
        }
    }
}
