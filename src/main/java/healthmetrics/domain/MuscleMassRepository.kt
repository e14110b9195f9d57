/*
 * Declares the suspend operations over stored muscle mass entries: saving one entry, reading or
 * syncing daily entries keyed by LocalDate, and clearing them all, by time span or by data point
 * source.
 */
package healthmetrics.domain

import allevel.DailyMuscleMassHistoryEntry
import allevel.MuscleMassHistoryEntry
import app.di.factory8.SyncMuscleMassHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored muscle mass history, with the members MuscleHistoryRepositoryImpl implements and the
 * muscle mass use cases call.
 */
interface MuscleMassRepository {
    suspend fun saveHistoryEntry(entry: MuscleMassHistoryEntry)

    suspend fun syncHistory(request: SyncMuscleMassHistoryRequest): Result<Map<LocalDate, DailyMuscleMassHistoryEntry>>

    suspend fun getHistoryBySyncPeriod(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyMuscleMassHistoryEntry>>

    suspend fun clearHistory(): Result<Unit>

    /**
     * The span is given as two OffsetDateTime instants, unlike the LocalDate day range of the
     * reads.
     */
    suspend fun clearHistoryEntries(from: OffsetDateTime, to: OffsetDateTime): Result<Unit>

    suspend fun deleteHistory(dataPointSource: HealthDataPointSource): Result<Unit>
}
