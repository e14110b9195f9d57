/*
 * Stores and reads BMI history records through the local store's DAO. Each operation except
 * saveBmiEntry turns a thrown exception into a usecase Result.Failure and a normal return into
 * Result.Success. Date ranges become OffsetDateTime bounds running from the start of the first day
 * to the start of the day after the last, using the time provider's zone offset. Syncing reads the
 * stored records for the range, saves the incoming ones not yet stored, and returns stored plus
 * new records grouped by date.
 */
package healthmetrics.repository

import app.di.factory8.SyncBmiHistoryRequest
import app.domain.model.TimeProvider
import app.factory4.DataPointMapper
import app.health.store.HealthRecordBatchWriter
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime
import allevel.BmiHistoryEntry
import allevel.DailyBmiHistoryEntry
import usecase.Result

class HealthDataRepositoryImpl(
    private val bmiHistoryLocalStore: HealthRecordBatchWriter,
    private val timeProvider: TimeProvider,
) : BmiRepository {
    override suspend fun clearBmiHistory(): Result<Unit> {
        return runCatching { bmiHistoryLocalStore.database.bmiHistoryDao().deleteAll() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }

    override suspend fun deleteBySource(source: HealthDataPointSource): Result<Unit> {
        return runCatching {
            bmiHistoryLocalStore.database.bmiHistoryDao().deleteBySource(source)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }

    /**
     * Incoming entries are compared by recordId, so one whose id is already stored is neither
     * saved nor returned twice. Only the lower time bound is applied to incoming entries, and
     * duplicate ids inside request.bmiData are kept.
     */
    override suspend fun syncDailyHeartRate(request: SyncBmiHistoryRequest): Result<Map<LocalDate, DailyBmiHistoryEntry>> {
        return runCatching {
            val startOfDay = request.startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            // Adding one day makes the upper bound the start of the day after endDate, so with
            // equal startDate and endDate the range still spans that whole day.
            val endOfDay = request.endDate.plusDays(1)
                .atStartOfDay().atOffset(timeProvider.getZoneOffset())

            // Retrieve the stored records of the range, sorted
            val existingEntries =
                DataPointMapper.toDomainPoints(
                    bmiHistoryLocalStore.database.bmiHistoryDao().getInRange(startOfDay, endOfDay),
                ).sortedWith(ByTimestampComparator())

            val existingIds = existingEntries.map { it.recordId }

            // Keep only incoming entries that are not stored yet
            val newEntries =
                mergeDailyRecords(existingEntries, request.bmiData, startOfDay)
                    .filter { it.recordId !in existingIds }

            // The write is skipped when nothing is new, for example when every incoming id is
            // already stored.
            if (newEntries.isNotEmpty()) {
                bmiHistoryLocalStore.saveRecords(newEntries)
            }

            // The list passed to groupByDate is the sorted stored entries followed by the new ones
            // in incoming order, without re-sorting.
            DataPointMapper.groupByDate(existingEntries + newEntries)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }

    override suspend fun getHeartRateData(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyBmiHistoryEntry>> {
        return runCatching {
            val from = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val to = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
            DataPointMapper.groupByDate(
                DataPointMapper.toDomainPoints(
                    bmiHistoryLocalStore.database.bmiHistoryDao().getInRange(from, to),
                ),
            )
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }

    /**
     * Unlike the other operations, this write is not wrapped in runCatching, so a store exception
     * reaches the caller.
     */
    override suspend fun saveBmiEntry(entry: BmiHistoryEntry) {
        bmiHistoryLocalStore.saveRecords(listOf(entry))
    }

    override suspend fun deleteInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): Result<Unit> {
        return runCatching {
            bmiHistoryLocalStore.database.bmiHistoryDao().deleteInRange(startTime, endTime)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }

    companion object {
        // Incoming entries from the start of the range on whose ids are not among the stored ones
        fun mergeDailyRecords(
            existingEntries: List<BmiHistoryEntry>,
            newEntries: List<BmiHistoryEntry>,
            startTime: OffsetDateTime,
        ): List<BmiHistoryEntry> {
            if (newEntries.isEmpty()) {
                return emptyList()
            }
            // A hash set gives constant-time id lookups for each incoming entry.
            val existingIds = existingEntries.asSequence().map { it.recordId }.toHashSet()
            return newEntries.asSequence()
                .filter { it.loggedAt >= startTime }
                .filter { it.recordId !in existingIds }
                .toList()
        }
    }
}
