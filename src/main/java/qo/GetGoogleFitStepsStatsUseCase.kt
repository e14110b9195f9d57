package qo

import io.reactivex.Single

/** The step stats that Google Fit holds for the days the request asks for, one item a day. */
interface GetGoogleFitStepsStatsUseCase {

    fun execute(request: StepsStatsRequest): Single<List<StepsStatsItem>>
}

/** One day of Google Fit step stats: [item] names the day, [value] its steps. */
data class StepsStatsItem(val item: Long, val value: Int)
