/*
 * Declares the suspending contract for stored step points and daily step statistics. Every member
 * except the one-argument syncSteps returns a usecase.Result, so callers read the outcome as a
 * value. Four members have default bodies that only forward to another member, so an
 * implementation supplies the abstract ones and inherits the rest.
 */
package repository

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import health.sync.model.RefreshResult
import health.sync.model.StepDataSourcesConfig
import health.sync.model.StepStatisticsUserData
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The steps data: the stored step points and daily statistics, merged with Health Connect and the
 * trackers. The abstract members carry the names StepsSyncRepository implements; the members below
 * them carry the names the step use cases call, by meaning.
 */
interface HealthStepsDataSource {

    suspend fun readSteps(source: HealthDataPointSource): Result<Unit>

    suspend fun storeEntries(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit>

    /**
     * Unlike the date-range members, the bounds here are OffsetDateTime values, so the cleared
     * span can start and end at a time of day with an offset.
     */
    suspend fun clearStepsInRange(start: OffsetDateTime, end: OffsetDateTime, syncRemote: Boolean): Result<Unit>

    /**
     * The RefreshResult pairs the daily history entries with the StepsDataPoint type for the
     * requested dates, under the given source configuration.
     */
    suspend fun fetchStepsHistory(
        startDate: LocalDate,
        endDate: LocalDate,
        config: StepDataSourcesConfig,
    ): Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>>

    suspend fun storeEntriesLocally(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit>

    suspend fun fetchStepsForRange(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyStepsHistoryEntry>>

    suspend fun resetSteps(clearHealthConnect: Boolean): Result<Unit>

    suspend fun syncSteps(
        startDate: LocalDate,
        endDate: LocalDate,
        userData: StepStatisticsUserData,
        timestamp: OffsetDateTime,
    ): Result<Unit>

    suspend fun saveLocalSteps(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit>

    /**
     * Forwards unchanged to fetchStepsForRange, so both names return the same map keyed by date
     * unless an implementation overrides one of them.
     */
    suspend fun getAggregatedSteps(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyStepsHistoryEntry>> =
        fetchStepsForRange(startDate, endDate)

    /**
     * Forwards unchanged to fetchStepsHistory with the same dates and config.
     */
    suspend fun syncDailySteps(
        startDate: LocalDate,
        endDate: LocalDate,
        config: StepDataSourcesConfig,
    ): Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>> = fetchStepsHistory(startDate, endDate, config)

    suspend fun removeDataPoints(dataPoints: List<StepsDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit> =
        saveLocalSteps(dataPoints, shouldSyncWithHealthConnect)

    suspend fun clearAllDataBySource(source: HealthDataPointSource): Result<Unit> = readSteps(source)

    /**
     * Has the same parameter shape as the four-argument syncSteps, but it is abstract and
     * separate, so an implementation gives it its own body.
     */
    suspend fun saveStepsForPeriod(
        startDate: LocalDate,
        endDate: LocalDate,
        currentSteps: StepStatisticsUserData,
        syncTime: OffsetDateTime,
    ): Result<Unit>

    /** Syncs the stored steps; with [syncRemote] also with Health Connect. */
    suspend fun syncSteps(syncRemote: Boolean)
}
