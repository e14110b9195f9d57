/*
 * Stores ZaldeVioHistoryEntry records in ActivityLocalStore and merges them with entries supplied
 * in a sync request. Day ranges become offset instants at timeProvider's zone offset, running from
 * the start day's midnight to the midnight after the end day. Sync reads that stored window,
 * inserts remote entries whose recordIds are not yet stored, and returns stored plus new. Every
 * public method except saveEntries turns failures into Result.Error via runCatching.
 */
package healthmetrics.repository

import app.di.factory8.SyncZaldeVioHistoryRequest
import app.domain.model.TimeProvider
import app.health.store.ActivityLocalStore
import usecase.Result
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.domain.HrvRepository
import healthmetrics.mapper.mapToEntityModel
import healthmetrics.mapper.mapToListOfHistoryEntries
import java.time.LocalDate
import java.time.OffsetDateTime
import allevel.ZaldeVioHistoryEntry

internal class ZaldeVioRepositoryImpl(
    private val zaldeVioHistoryLocalStore: ActivityLocalStore,
    private val timeProvider: TimeProvider
) : HrvRepository {
    override suspend fun syncFromHealthConnect(request: SyncZaldeVioHistoryRequest) =
        runCatching {
            // For a range from day D to D+2, the window runs from D 00:00 to D+3 00:00, which
            // covers the whole last day.
            val startOffsetDateTime =
                request.startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val endOffsetDateTime =
                request.endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())

            // Stored entries in the window are converted to domain models and sorted with
            // ValueComparator; in the list handed to the mapper they come before any new entries.
            val localFatRecords =
                zaldeVioHistoryLocalStore.database.zaldeVioHistoryDao()
                    .getBetween(startOffsetDateTime, endOffsetDateTime).mapToEntityModel()
                    .sortedWith(ValueComparator())

            val localRecordIds = localFatRecords.map { it.recordId }

            // Only remote entries logged strictly after the window start whose recordId is not
            // already stored are kept; no upper bound is checked, and duplicates within
            // zaldeVioData are not collapsed.
            val newEntries =
                filterNewEntries(
                    localFatRecords,
                    request.zaldeVioData,
                    startOffsetDateTime
                ).filterNot { localRecordIds.contains(it.recordId) }

            // The store write is skipped when nothing is new; the result is the stored entries
            // followed by the new ones.
            if (newEntries.isNotEmpty()) {
                zaldeVioHistoryLocalStore.insertActivities(newEntries)
            }
            (localFatRecords + newEntries).mapToListOfHistoryEntries()
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })

    /**
     * Inserts a single entry outside runCatching, so a store failure propagates to the caller.
     */
    override suspend fun saveEntries(entry: ZaldeVioHistoryEntry) {
        zaldeVioHistoryLocalStore.insertActivities(listOf(entry))
    }

    override suspend fun getHistory(
        startDate: LocalDate,
        endDate: LocalDate
    ) = runCatching {
        val startOffsetDateTime =
            startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val endOffsetDateTime =
            endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
        zaldeVioHistoryLocalStore.database.zaldeVioHistoryDao()
            .getBetween(startOffsetDateTime, endOffsetDateTime)
            .mapToEntityModel()
            .mapToListOfHistoryEntries()
    }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })

    override suspend fun getEntriesBetween(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ) = runCatching<Unit> {
        zaldeVioHistoryLocalStore.database.zaldeVioHistoryDao().deleteBetween(startDate, endDate)
    }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })

    override suspend fun clearAll() = runCatching<Unit> {
        zaldeVioHistoryLocalStore.database.zaldeVioHistoryDao().deleteAll()
    }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })

    override suspend fun deleteBySource(source: HealthDataPointSource) = runCatching<Unit> {
        zaldeVioHistoryLocalStore.database.zaldeVioHistoryDao().deleteBySource(source)
    }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })

    // Creates a new list with new records only
    private fun filterNewEntries(
        localEntries: List<ZaldeVioHistoryEntry>,
        remoteEntries: List<ZaldeVioHistoryEntry>,
        startDateTime: OffsetDateTime
    ): List<ZaldeVioHistoryEntry> {
        // An empty remote list short-circuits to an empty result before the local id set is built.
        if (remoteEntries.isEmpty()) return emptyList()
        val newEntries = mutableListOf<ZaldeVioHistoryEntry>()
        val localDatesById = localEntries.asSequence()
            .map { it.recordId }
            .toHashSet()
        // isAfter excludes an entry logged exactly at startDateTime.
        val filteredEntries = remoteEntries.filter { record ->
            record.loggedAt.isAfter(startDateTime)
        }

        filteredEntries.forEach { entry ->
            if (!localDatesById.contains(entry.recordId)) {
                newEntries.add(entry)
            }
        }

        return newEntries
    }
}
