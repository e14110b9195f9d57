/*
 * A CoroutineWorker that hands all of its work to an injected BandDataSyncContractor. Its nested
 * Factory holds one contractor and gives it to each worker it builds.
 */
package com.jalvivo.obvibex.bracelets.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.bracelets2.BandDataSyncContractor
import app.worker3.WorkerProvider

class BandDataSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val bandDataSyncContractor: BandDataSyncContractor
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The contractor's Result is passed through unchanged, so performWork alone decides
        // whether the work succeeds, retries or fails.
        return bandDataSyncContractor.performWork()
    }

    /**
     * Each createWorker call builds a new worker, and all of them share this factory's single
     * contractor.
     */
    class Factory(
        private val bandDataSyncContractor: BandDataSyncContractor
    ) : WorkerProvider {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return BandDataSyncWorker(appContext, params, bandDataSyncContractor)
        }
    }
}
