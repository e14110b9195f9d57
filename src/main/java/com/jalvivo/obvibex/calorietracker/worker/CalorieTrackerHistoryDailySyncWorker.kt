/*
 * Runs a background job that pushes unsynced calorie tracker history dishes through
 * CalorieTrackerHistorySyncUseCase. A factory builds the worker and resolves the use case only
 * when a worker is requested. The job logs its outcome and reports success either way.
 */
package com.jalvivo.obvibex.calorietracker.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import dagger.Lazy
import io.reactivex.Single
import timber.log.Timber
import usecases.CalorieTrackerHistorySyncUseCase
import workers.FeatureWorkerFactory

internal class CalorieTrackerHistoryDailySyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncCalorieTrackerEntriesUseCase: CalorieTrackerHistorySyncUseCase,
) : RxWorker(context, params) {

    /**
     * The use case is held behind a dagger Lazy and fetched in create, so it is built only when a
     * worker is actually made, and later calls reuse the same instance.
     */
    internal class Factory(
        private val syncAllUnsyncedCalorieTrackerEntriesUseCase: Lazy<CalorieTrackerHistorySyncUseCase>,
    ) : FeatureWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker = CalorieTrackerHistoryDailySyncWorker(
            context = appContext,
            params = params,
            syncCalorieTrackerEntriesUseCase = syncAllUnsyncedCalorieTrackerEntriesUseCase.get(),
        )
    }

    // A failed sync still ends as success, so the work is not retried
    override fun createWork(): Single<Result> = syncCalorieTrackerEntriesUseCase.syncHistoryUnsyncedDishes()
        .andThen(Single.just(Result.success()))
        .doOnError { Timber.e(it) }
        .doOnSuccess { Timber.d(it.toString()) }
        .onErrorReturnItem(Result.success())
}
