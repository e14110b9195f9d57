/*
 * Runs a daily steps sync on HealthStepsDataSource for a date range with a sync config. It
 * returns, wrapped in Result, a RefreshResult that pairs daily history entries with steps data
 * points.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import health.sync.model.RefreshResult
import health.sync.model.SyncDailyStepsRequest
import usecase.ParamUseCase
import usecase.Result

class GetMuscleMassForPeriodUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>>, SyncDailyStepsRequest>() {

    override suspend fun execute(input: SyncDailyStepsRequest): Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>> {
        // The request is split positionally, so its first three components must be start date, end
        // date and config, in that order.
        val (startDate, endDate, config) = input
        return repository.syncDailySteps(startDate, endDate, config)
    }
}
