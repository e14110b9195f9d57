/*
 * Reads and writes water-percentage history through a MeasurementLocalStore, turning calendar
 * dates into offset times with the TimeProvider's zone offset. The clear, refresh and read calls
 * run their store work inside runCatching and return its Result. refreshDay reads the stored
 * measurements for a date range, inserts only the incoming entries not already stored, and returns
 * stored plus added entries grouped by date. getHistory does the same read and grouping without
 * writing anything.
 */
package healthmetrics.repository

import app.di.factory8.SyncFenmeToHistoryRequest
import app.domain.model.TimeProvider
import app.domain.model.zoneOffset
import app.factory4.groupByDate
import app.factory4.toMeasurementEntities
import app.health.repository.WaterPercentageHistoryRepository
import app.health.store.MeasurementLocalStore
import usecase.Result
import app.result.runCatching
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import allevel.FenmeToHistoryEntry
import allevel.DailyFenmeToHistoryEntry
import java.time.LocalDate
import java.time.OffsetDateTime

class FenmeToHistoryRepositoryImpl(
    private val fenmeToHistoryLocalStore: MeasurementLocalStore,
    private val timeProvider: TimeProvider
) : WaterPercentageHistoryRepository {
    override suspend fun clearAll(): Result<Unit> {
        return runCatching {
            fenmeToHistoryLocalStore.clearAll()
        }
    }

    override suspend fun clearBySource(source: HealthDataPointSource): Result<Unit> {
        return runCatching {
            fenmeToHistoryLocalStore.clearBySource(source)
        }
    }

    override suspend fun refreshDay(request: SyncFenmeToHistoryRequest): Result<Map<LocalDate, DailyFenmeToHistoryEntry>> {
        return runCatching {
            val offsetStartDate = request.startDate.atStartOfDay().atOffset(timeProvider.zoneOffset)
            // The end is midnight of the day after endDate, so the last day is fully covered: a
            // single day D yields D 00:00 to D+1 00:00 at the zone offset.
            val offsetEndDate = request.endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.zoneOffset)

            val localMeasurements =
                fenmeToHistoryLocalStore.getBetween(offsetStartDate, offsetEndDate)
            val sortedLocalMeasurements =
                localMeasurements.toMeasurementEntities().sortedWith(compareBy { it.loggedAt })
            val localRecordsIds = sortedLocalMeasurements.map(FenmeToHistoryEntry::recordId)
            val recordsToAdd = filterNewEntries(
                offset = offsetStartDate,
                updates = request.fenmeToData,
                existingItems = sortedLocalMeasurements
            ).filterNot { recordsToAdd -> localRecordsIds.contains(recordsToAdd.recordId) }
            // Skips the store write when nothing is new.
            if (recordsToAdd.isNotEmpty()) {
                fenmeToHistoryLocalStore.insertMeasurements(recordsToAdd)
            }

            (sortedLocalMeasurements + recordsToAdd).groupByDate()
        }
    }

    override suspend fun clearBetween(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): Result<Unit> = runCatching {
        fenmeToHistoryLocalStore.clearBetween(
            startTime,
            endTime
        )
    }

    /**
     * Not wrapped in runCatching, so a store failure reaches the caller.
     */
    override suspend fun save(entry: FenmeToHistoryEntry) {
        fenmeToHistoryLocalStore.insertMeasurements(listOf(entry))
    }

    override suspend fun getHistory(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<Map<LocalDate, DailyFenmeToHistoryEntry>> {
        return runCatching {
            val offsetStartDate = startDate.atStartOfDay().atOffset(timeProvider.zoneOffset)
            val offsetEndDate = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.zoneOffset)
            val records = fenmeToHistoryLocalStore.getBetween(
                offsetStartDate,
                offsetEndDate
            )
            records.toMeasurementEntities().groupByDate()
        }
    }

    companion object {
        private fun filterNewEntries(
            existingItems: List<FenmeToHistoryEntry>,
            updates: List<FenmeToHistoryEntry>,
            offset: OffsetDateTime
        ): List<FenmeToHistoryEntry> {
            // No updates means nothing to add.
            if (updates.isEmpty()) return emptyList()

            // Existing keys go into a hash set so each update is checked in constant time.
            val oldColorItemIds = existingItems.asSequence().map(IdExtractor()).toHashSet()
            // Keeps, in their original order, the updates accepted by EndTimeOnOrAfterPredicate
            // for the range start and by NotInSetPredicate over the existing keys.
            return updates.asSequence()
                .filter(EndTimeOnOrAfterPredicate(offset))
                .filter(NotInSetPredicate(oldColorItemIds))
                .toList()
        }
    }
}
