package healthmetrics.domain

import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry
import app.di.factory8.SyncBodyFatHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored body fat history and its Health Connect copy, with the members BodyFatHealthSync
 * implements and the body fat use cases call.
 */
interface BodyCompositionRepository {
    suspend fun deleteBodyFatInRange(startDate: OffsetDateTime, endDate: OffsetDateTime, saveToHC: Boolean): Result<Unit>

    suspend fun getBodyFatEntries(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyBodyFatHistoryEntry>>

    suspend fun deleteBodyFatBySource(source: HealthDataPointSource): Result<Unit>

    suspend fun saveBodyFatEntry(entry: BodyFatHistoryEntry)

    suspend fun refreshBodyFat(saveToHC: Boolean): Result<Unit>

    suspend fun readBodyFatChanges(request: SyncBodyFatHistoryRequest): Result<RefreshResult<DailyBodyFatHistoryEntry, BodyFatHistoryEntry>>
}
