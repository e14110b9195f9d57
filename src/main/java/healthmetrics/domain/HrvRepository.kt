package healthmetrics.domain

import allevel.DailyZaldeVioHistoryEntry
import allevel.ZaldeVioHistoryEntry
import app.di.factory8.SyncZaldeVioHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored visceral fat history, with the members ZaldeVioRepositoryImpl implements and the
 * visceral fat use cases call.
 */
interface HrvRepository {
    suspend fun syncFromHealthConnect(request: SyncZaldeVioHistoryRequest): Result<Map<LocalDate, DailyZaldeVioHistoryEntry>>

    suspend fun saveEntries(entry: ZaldeVioHistoryEntry)

    suspend fun getHistory(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyZaldeVioHistoryEntry>>

    /** Deletes the stored entries between the two instants. */
    suspend fun getEntriesBetween(startDate: OffsetDateTime, endDate: OffsetDateTime): Result<Unit>

    suspend fun clearAll(): Result<Unit>

    suspend fun deleteBySource(source: HealthDataPointSource): Result<Unit>
}
