/*
 * Suspending access to the stored water percentage history. Reads and refreshes return day-keyed
 * maps of daily entries, and the clears and reads report success or failure through a Result.
 */
package app.health.repository

import allevel.DailyFenmeToHistoryEntry
import allevel.FenmeToHistoryEntry
import app.di.factory8.SyncFenmeToHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored water percentage history, with the members FenmeToHistoryRepositoryImpl implements
 * and the water percentage use cases call.
 */
interface WaterPercentageHistoryRepository {
    suspend fun clearAll(): Result<Unit>

    suspend fun clearBySource(source: HealthDataPointSource): Result<Unit>

    /**
     * Gives back the refreshed days keyed by date, in the same map shape that getHistory returns.
     */
    suspend fun refreshDay(request: SyncFenmeToHistoryRequest): Result<Map<LocalDate, DailyFenmeToHistoryEntry>>

    suspend fun clearBetween(startTime: OffsetDateTime, endTime: OffsetDateTime): Result<Unit>

    /**
     * The only member here that returns no Result.
     */
    suspend fun save(entry: FenmeToHistoryEntry)

    suspend fun getHistory(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyFenmeToHistoryEntry>>
}
