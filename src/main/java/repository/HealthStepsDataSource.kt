package repository

import health.sync.model.StepStatisticsUserData
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The steps data source that SaveStepsDataForPeriodUseCase sends the daily steps statistics of a
 * period through, with the user's data and the time of the sync.
 */
interface HealthStepsDataSource {

    suspend fun saveStepsForPeriod(
        startDate: LocalDate,
        endDate: LocalDate,
        currentSteps: StepStatisticsUserData,
        syncTime: OffsetDateTime,
    ): Result<Unit>

    /** Syncs the stored steps; with [syncRemote] also with Health Connect. */
    suspend fun syncSteps(syncRemote: Boolean)
}
