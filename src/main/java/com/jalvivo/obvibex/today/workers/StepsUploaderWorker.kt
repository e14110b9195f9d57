package com.jalvivo.obvibex.today.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Success
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import hk0.a0_2
import javax.inject.Inject
import jl0.a_2
import jm.AppSchedulers
import ng.ChildWorkerFactory
import qo.GetGoogleFitStepsStatsUseCase
import qo.SaveStepsUseCase
import qo.StepsRequest
import qo.StepsStatsRequest
import timber.log.Timber
import wk0.b_2

/**
 * Built through StepsUploaderWorkerFactory, because the default WorkManager factory can supply
 * only Context and WorkerParameters.
 */
class StepsUploaderWorker(
    context: Context,
    params: WorkerParameters,
    private val saveStepsUseCase: SaveStepsUseCase,
    private val getGoogleFitStepsStatsUseCase: GetGoogleFitStepsStatsUseCase
) : RxWorker(context, params) {

    /**
     * Requests stats with daysAmount = 7, then saves every item in one execute call as
     * StepsRequest(item.item, value converted to Float).
     */
    override fun createWork(): a0_2<ListenableWorker.Result> =
        getGoogleFitStepsStatsUseCase.execute(StepsStatsRequest(daysAmount = 7))
            .o(AppSchedulers.instance.background())
            .n { Timber.e(it) }
            .k { saveStepsUseCase.execute(it.map { item -> StepsRequest(item.item, item.value.toFloat()) }) }
            .g(b_2<ListenableWorker.Result>(Success()))
            .r(Failure())

    class StepsUploaderWorkerFactory @Inject constructor(
        private val saveStepsUseCase: a_2<SaveStepsUseCase>,
        private val getGoogleFitStepsStatsUseCase: a_2<GetGoogleFitStepsStatsUseCase>
    ) : ChildWorkerFactory {
        // get() runs on every create call, not once when the factory is constructed.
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
