package repository

import app.di.factory8.SyncHeartRateHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The stored heart rate history and its Health Connect sync, with the members the heart rate use
 * cases call.
 */
interface HealthDataRepository {

    suspend fun getAggregatedHeartRateHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyHeartRateEntry>>

    suspend fun syncHeartRateHistory(
        request: SyncHeartRateHistoryRequest,
    ): Result<RefreshResult<DailyHeartRateEntry, HeartRateSamplesSet>>

    suspend fun saveHeartRateData(data: List<HeartRateSamplesSet>): Result<Unit>

    suspend fun clearAllHeartRateData(deleteOnHealthConnect: Boolean): Result<Unit>

    suspend fun clearHeartRateDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        deleteOnHealthConnect: Boolean,
    ): Result<Unit>

    suspend fun clearAllHeartRateDataBySource(source: HealthDataPointSource): Result<Unit>
}
