/*
 * Declares parallel operations for heart rate and HRV: ranged daily aggregation, sync, bulk save,
 * and clears of everything, of a period or of one source. Every member is a suspend function that
 * returns a Result.
 */
package repository

import app.di.factory8.SyncHeartRateHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import app.di.factory8.SyncHeartRateVariabilityHistoryRequest
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The stored heart rate and heart rate variability history and its Health Connect sync, with the
 * members the heart rate and HRV use cases call.
 */
interface HealthDataRepository {

    suspend fun getAggregatedHeartRateHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyHeartRateEntry>>

    /**
     * The RefreshResult pairs the aggregated days of the request's range with the raw items
     * obtained from Health Connect.
     */
    suspend fun syncHeartRateHistory(
        request: SyncHeartRateHistoryRequest,
    ): Result<RefreshResult<DailyHeartRateEntry, HeartRateSamplesSet>>

    suspend fun saveHeartRateData(data: List<HeartRateSamplesSet>): Result<Unit>

    suspend fun clearAllHeartRateData(deleteOnHealthConnect: Boolean): Result<Unit>

    /**
     * The period is given as offset instants, unlike the reads, which take whole dates.
     */
    suspend fun clearHeartRateDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        deleteOnHealthConnect: Boolean,
    ): Result<Unit>

    suspend fun clearAllHeartRateDataBySource(source: HealthDataPointSource): Result<Unit>

    suspend fun getAggregatedHrvHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyHeartRateVariabilityEntry>>

    /**
     * Mirrors syncHeartRateHistory, with HRV entries in place of sample sets.
     */
    suspend fun syncHrvHistory(
        request: SyncHeartRateVariabilityHistoryRequest,
    ): Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>>

    suspend fun saveHrvData(data: List<HeartRateVariabilityEntry>): Result<Unit>

    suspend fun clearAllHrvData(shouldDeleteFromHealthConnect: Boolean): Result<Unit>

    suspend fun clearHrvDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        shouldDeleteFromHealthConnect: Boolean,
    ): Result<Unit>

    suspend fun clearHrvDataBySource(source: HealthDataPointSource): Result<Unit>
}
