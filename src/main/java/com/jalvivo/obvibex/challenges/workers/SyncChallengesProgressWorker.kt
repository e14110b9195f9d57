/*
 * Runs one sync of challenge progress as a WorkManager coroutine job and maps the use case's
 * outcome to a work result. doWork switches to the IO dispatcher, calls the injected use case
 * once, and turns a success into success and an error into retry. The nested Factory holds the use
 * case so the worker can be built with it.
 */
package com.jalvivo.obvibex.challenges.workers

import challenges.SyncChallengesProgressUseCase
import app.coroutines.DispatcherSet as DispatchersProvider
import results.Result as UseCaseResult
import app.worker3.WorkerProvider as WorkerFactory

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncChallengesProgressWorker(
    private val syncChallengesProgressUseCase: SyncChallengesProgressUseCase,
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Fails if the provider instance has not been set up yet.
        DispatchersProvider.instance
        return withContext(Dispatchers.IO) {
            val result = syncChallengesProgressUseCase()

            // The when has no else branch, so Success and Error are the only outcomes; an error
            // asks WorkManager to run the job again later rather than fail it.
            return@withContext when (result) {
                is UseCaseResult.Success -> Result.success()
                is UseCaseResult.Error -> Result.retry()
            }
        }
    }

    class Factory(
        private val syncChallengesProgressUseCase: SyncChallengesProgressUseCase
    ) : WorkerFactory {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker = SyncChallengesProgressWorker(syncChallengesProgressUseCase, appContext, params)
    }
}
