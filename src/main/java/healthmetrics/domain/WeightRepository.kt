package healthmetrics.domain

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import app.di.factory8.SyncWeightHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import usecase.Result
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The stored weight history and its Health Connect copy, with the members
 * WeightHealthConnectRepository implements and the weight use cases call.
 */
interface WeightRepository {
    suspend fun clearWeightBySource(source: HealthDataPointSource): Result<Unit>

    /** Replaces the stored weights with the given entries. */
    suspend fun importWeightEntries(entries: ArrayList<WeightHistoryEntry>, isHealthConnectWriteAllowed: Boolean): Result<Unit>

    suspend fun removeWeightEntries(recordIds: List<String>, shouldDeleteFromHealthConnect: Boolean): Result<Unit>

    suspend fun getWeightHistory(request: SyncWeightHistoryRequest): Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry>>

    suspend fun clearAllWeightData(isHealthConnectWriteAllowed: Boolean): Result<Unit>

    suspend fun deleteWeightInRange(startTime: OffsetDateTime, endTime: OffsetDateTime, isHealthConnectWriteAllowed: Boolean): Result<Unit>

    suspend fun saveWeightEntries(entries: List<WeightHistoryEntry>): Result<Unit>

    suspend fun getWeightEntriesInRange(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyWeightHistoryEntry>>
}
