/*
 * Runs the sync of all unsynced journey activities as Rx background work, emitting a success
 * result once the use case completes and logging either success or error. The nested factory
 * builds each worker from the WorkManager context and parameters, and takes the use case from its
 * provider only at build time.
 */
package com.jalvivo.obvibex.today.workers

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Single

import sync.SyncAllUnsyncedJourneyActivitiesUseCase

import timber.log.Timber

import worker.ChildWorkerFactory

class JourneyActivitiesDailySyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncAllUnsyncedJourneyActivitiesUseCase: SyncAllUnsyncedJourneyActivitiesUseCase
) : RxWorker(context, params) {

    // A failed sync still ends the work as successful
    override fun createWork(): Single<Result> = syncAllUnsyncedJourneyActivitiesUseCase()
        .andThen(Single.just(Result.success()))
        .doOnSuccess { Timber.d("Journey activities daily sync succeeded") }
        .doOnError { Timber.e(it, "Journey activities daily sync failed") }
        .onErrorReturnItem(Result.success())


    class SyncWorkerFactory(
        private val syncAllUnsyncedJourneyActivitiesUseCase: javax.inject.Provider<SyncAllUnsyncedJourneyActivitiesUseCase>
    ) : ChildWorkerFactory {
        // get() is called on every create, so the use case is resolved per worker rather than once
        // when the factory is made.
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            JourneyActivitiesDailySyncWorker(
                appContext,
                params,
                syncAllUnsyncedJourneyActivitiesUseCase = syncAllUnsyncedJourneyActivitiesUseCase.get()
            )
    }
}
