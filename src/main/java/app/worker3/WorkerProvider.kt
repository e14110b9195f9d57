/*
 * Contract for building a WorkManager worker from an application context and parameters.
 */
package app.worker3

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

interface WorkerProvider {

    fun createWorker(
        appContext: Context,
        workerParams: WorkerParameters
    ): ListenableWorker
}
