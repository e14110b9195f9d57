/*
 * Runs a use case as a WorkManager background job: doWork calls it on the app's IO dispatcher and
 * maps its result to a WorkManager outcome. The nested Factory holds the use case and builds a new
 * worker for each request, passing the use case in through the constructor.
 */
package com.jalvivo.obvibex.challenges.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.worker3.WorkerProvider as WorkerFactory
import base.platform.app.common.core.result.MockupResult
import base.platform.app.common.core.coroutines.dispatchers.AppDispatchers
import base.platform.app.challenges.domain.MockupParticipantsStatisticsUseCase
import kotlinx.coroutines.withContext

internal class MockupParticipantsStatisticsWorker(
    private val mockupParticipantsStatisticsUseCase: MockupParticipantsStatisticsUseCase,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result =
        withContext(AppDispatchers.io()) {
            // A Success result finishes the work, while an Error asks WorkManager to run it again
            // later under its retry backoff.
            when (mockupParticipantsStatisticsUseCase.get()) {
                is MockupResult.Success -> Result.success()
                is MockupResult.Error -> Result.retry()
            }
        }

    class Factory(
        private val mockupParticipantsStatisticsUseCase: MockupParticipantsStatisticsUseCase,
    ) : WorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return MockupParticipantsStatisticsWorker(mockupParticipantsStatisticsUseCase, appContext, params)
        }
    }
}
