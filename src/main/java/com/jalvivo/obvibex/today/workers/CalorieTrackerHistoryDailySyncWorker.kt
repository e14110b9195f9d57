/*
 * Runs the use case that syncs unsynced calorie tracker entries as a WorkManager RxWorker, which
 * its nested Factory builds. It always reports success to WorkManager, whether or not the sync
 * succeeds.
 */
package com.jalvivo.obvibex.today.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.core.work.factory.WorkerFactory
import com.jalvivo.obvibex.domaincalories.interactor.SyncAllUnsyncedCalorieTrackerEntriesUseCase
import io.reactivex.Single
import javax.inject.Provider
import timber.log.Timber

internal class CalorieTrackerHistoryDailySyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncAllUnsyncedCalorieTrackerEntriesUseCase: SyncAllUnsyncedCalorieTrackerEntriesUseCase,
) : RxWorker(context, params) {

    /**
     * Waits for the use case to complete, then emits success. Any error is logged as a warning and
     * replaced with success, because doOnError runs before onErrorReturnItem sees it, so
     * WorkManager never gets failure or retry from this worker.
     */
    override fun createWork(): Single<Result> =
        syncAllUnsyncedCalorieTrackerEntriesUseCase()
            .andThen(Single.just(Result.success()))
            .doOnSuccess { Timber.d("Calorie tracker history syncing work was successful!") }
            .doOnError { Timber.w("Calorie tracker history syncing work didn't result in success, but will be dispatched in ca. 24 hrs anyway") }
            .onErrorReturnItem(Result.success())

    companion object

    // Creates the worker with the use case taken from its injected provider
    internal class Factory(
        private val syncAllUnsyncedCalorieTrackerEntriesUseCase: Provider<SyncAllUnsyncedCalorieTrackerEntriesUseCase>
    ) : WorkerFactory {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {

            // The provider is asked on each createWorker call, so the worker holds whatever
            // instance the provider hands out at creation time.
            val syncAllUnsyncedCalorieTrackerEntriesUseCase =
                this.syncAllUnsyncedCalorieTrackerEntriesUseCase.get()

            return CalorieTrackerHistoryDailySyncWorker(
                appContext,
                params,
                syncAllUnsyncedCalorieTrackerEntriesUseCase
            )
        }
    }
}
