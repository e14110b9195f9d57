/*
 * Saves steps statistics over a date range into the steps data source, mapping a sync request's
 * fields onto named parameters.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import health.sync.model.SyncDailyStepsStatsRequest
import usecase.ParamUseCase
import usecase.Result

class SaveStepsDataForPeriodUseCase(
    private val repository: HealthStepsDataSource
) : ParamUseCase<Result<Unit>, SyncDailyStepsStatsRequest>() {

    override suspend fun execute(param: SyncDailyStepsStatsRequest): Result<Unit> {
        // statsUserData is passed as currentSteps and syncTime is forwarded as given, with the
        // repository's Result returned directly.
        return repository.saveStepsForPeriod(
            startDate = param.startDate,
            endDate = param.endDate,
            currentSteps = param.statsUserData,
            syncTime = param.syncTime,
        )
    }
}
