/*
 * Runs a background WorkManager job that reads the last seven days of Google Fit step stats and
 * saves them through SaveStepsUseCase. The nested factory builds the worker from use cases taken
 * from injected providers.
 */
package com.jalvivo.obvibex.today.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Success
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import com.jalvivo.obvibex.data.rx.AppSchedulers
import worker.ChildWorkerFactory
import qo.GetGoogleFitStepsStatsUseCase
import qo.SaveStepsUseCase
import qo.StepsRequest
import qo.StepsStatsRequest
import timber.log.Timber

class StepsUploaderWorker(
    context: Context,
    params: WorkerParameters,
    private val saveStepsUseCase: SaveStepsUseCase,
    private val getGoogleFitStepsStatsUseCase: GetGoogleFitStepsStatsUseCase
) : RxWorker(context, params) {

    /**
     * Each stat item becomes StepsRequest(item.item, value as Float), and the whole list is saved
     * in one call. doOnError sits before flatMapCompletable, so only fetch errors are logged. Any
     * fetch or save error yields Failure, which WorkManager does not retry, and Success is emitted
     * only after the save completes.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
        getGoogleFitStepsStatsUseCase.execute(StepsStatsRequest(daysAmount = 7))
            .subscribeOn(AppSchedulers.instance.background())
            .doOnError { Timber.e(it) }
            .flatMapCompletable { saveStepsUseCase.execute(it.map { item -> StepsRequest(item.item, item.value.toFloat()) }) }
            .andThen(Single.just<ListenableWorker.Result>(Success()))
            .onErrorReturnItem(Failure())

    class StepsUploaderWorkerFactory @Inject constructor(
        private val saveStepsUseCase: Provider<SaveStepsUseCase>,
        private val getGoogleFitStepsStatsUseCase: Provider<GetGoogleFitStepsStatsUseCase>
    ) : ChildWorkerFactory {
        // Calls get on both providers for every worker, so each new worker receives whatever
        // instance the providers supply at that moment.
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            val saveStepsUseCase = this.saveStepsUseCase.get()
            val getGoogleFitStepsStatsUseCase = this.getGoogleFitStepsStatsUseCase.get()
            return StepsUploaderWorker(
                context = appContext,
                params = params,
                saveStepsUseCase = saveStepsUseCase,
                getGoogleFitStepsStatsUseCase = getGoogleFitStepsStatsUseCase
            )
        }
    }
}
