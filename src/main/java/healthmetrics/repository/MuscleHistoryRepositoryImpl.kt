/*
 * Keeps muscle mass history in a local store and answers requests against it. The date-range
 * methods turn local dates into offset date-time bounds using the time provider's current zone
 * offset, then query the store's muscle mass DAO. Syncing reads the stored entries in that range,
 * keeps the incoming ones that are new and not earlier than the range start, saves only those, and
 * returns stored plus new entries as a map keyed by date. Every operation except saveHistoryEntry
 * catches thrown errors and returns them as RequestResult.Error.
 */
package healthmetrics.repository

import usecase.Result as RequestResult
import app.di.factory8.SyncMuscleMassHistoryRequest
import app.domain.model.TimeProvider
import app.health.store.HealthMetricsHolderC2 as MuscleMassHistoryLocalStore
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import allevel.DailyMuscleMassHistoryEntry
import healthmetrics.domain.MuscleMassRepository
import healthmetrics.mapper.mapToDomain
import healthmetrics.mapper.mapToResponse
import healthmetrics.mapper.id
import healthmetrics.mapper.time
import allevel.MuscleMassHistoryEntry
import java.time.LocalDate
import java.time.OffsetDateTime

internal class MuscleHistoryRepositoryImpl(
    private val muscleMassHistoryLocalStore: MuscleMassHistoryLocalStore,
    private val timeProvider: TimeProvider
) : MuscleMassRepository {

    override suspend fun saveHistoryEntry(entry: MuscleMassHistoryEntry) {
        // Writes a one-item list, and errors from the store reach the caller unwrapped.
        muscleMassHistoryLocalStore.saveRecords(listOf(entry))
    }

    override suspend fun syncHistory(request: SyncMuscleMassHistoryRequest): RequestResult<Map<LocalDate, DailyMuscleMassHistoryEntry>> =
        runCatching {
            val from = request.startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            // The end bound is the start of the day after endDate, so a one-day request spans a
            // full 24 hours at the current offset.
            val to = request.endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())

            // Stored entries become domain models ordered by time, and new ones are appended after
            // them.
            val existingByDate = muscleMassHistoryLocalStore.database.muscleMassDao()
                .getBetween(from, to)
                .mapToDomain()
                .sortedBy { it.time }
            val existingIds = existingByDate.map { it.id }
            // Only entries whose ids are absent from storage survive, so syncing the same data
            // again writes nothing.
            val newEntries = existingByDate.mergeEntries(request.muscleMassData, from)
                .filterNot { it.id in existingIds }

            // Saving is skipped when nothing is new.
            if (newEntries.isNotEmpty()) {
                muscleMassHistoryLocalStore.saveRecords(newEntries)
            }

            (existingByDate + newEntries).mapToResponse()
        }.fold(
            onSuccess = { RequestResult.Success(it) },
            onFailure = { RequestResult.Error(it) }
        )

    override suspend fun getHistoryBySyncPeriod(startDate: LocalDate, endDate: LocalDate): RequestResult<Map<LocalDate, DailyMuscleMassHistoryEntry>> =
        runCatching {
            val from = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val to = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
            // Reads only, with the same day bounds as syncHistory.
            muscleMassHistoryLocalStore.database.muscleMassDao().getBetween(from, to).mapToDomain().mapToResponse()
        }.fold(
            onSuccess = { RequestResult.Success(it) },
            onFailure = { RequestResult.Error(it) }
        )

    override suspend fun clearHistory(): RequestResult<Unit> = runCatching {
        // Unlike clearHistoryEntries and deleteHistory, this takes no range or source filter.
        muscleMassHistoryLocalStore.database.muscleMassDao().reset()
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Error(it) }
    )

    override suspend fun clearHistoryEntries(from: OffsetDateTime, to: OffsetDateTime): RequestResult<Unit> = runCatching {
        muscleMassHistoryLocalStore.database.muscleMassDao().clearByDate(from, to)
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Error(it) }
    )

    override suspend fun deleteHistory(dataPointSource: HealthDataPointSource): RequestResult<Unit> = runCatching {
        muscleMassHistoryLocalStore.database.muscleMassDao().deleteBySource(dataPointSource)
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Error(it) }
    )

    // Keeps the incoming entries from [from] onwards whose ids are not among the stored ones.
    private fun List<MuscleMassHistoryEntry>.mergeEntries(
        healthKitEntries: List<MuscleMassHistoryEntry>,
        from: OffsetDateTime
    ): List<MuscleMassHistoryEntry> {
        // An empty incoming list yields no new entries.
        return if (healthKitEntries.isEmpty()) emptyList()
        else {
            // A hash set of stored ids keeps each id check constant time.
            val existingIds = this.asSequence().map { it.id }.toHashSet()
            // Only the lower time bound is applied here, so incoming entries later than the range
            // end are kept.
            healthKitEntries.asSequence()
                .filter { it.time >= from }
                .filter { it.id !in existingIds }
                .toList()
        }
    }

}
