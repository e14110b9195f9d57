/*
 * Declares the suspend operations over stored BMI entries: saving one, syncing or reading daily
 * entries keyed by LocalDate, and deleting all of them, by source or by time span.
 */
package healthmetrics.repository

import allevel.BmiHistoryEntry
import allevel.DailyBmiHistoryEntry
import app.di.factory8.SyncBmiHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored BMI history, with the members HealthDataRepositoryImpl implements and the BMI use
 * cases call.
 */
interface BmiRepository {
    suspend fun clearBmiHistory(): Result<Unit>

    suspend fun deleteBySource(source: HealthDataPointSource): Result<Unit>

    suspend fun syncDailyHeartRate(request: SyncBmiHistoryRequest): Result<Map<LocalDate, DailyBmiHistoryEntry>>

    suspend fun getHeartRateData(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyBmiHistoryEntry>>

    suspend fun saveBmiEntry(entry: BmiHistoryEntry)

    /**
     * Unlike the reads, the span here is given as OffsetDateTime instants rather than calendar
     * dates.
     */
    suspend fun deleteInRange(startTime: OffsetDateTime, endTime: OffsetDateTime): Result<Unit>
}
