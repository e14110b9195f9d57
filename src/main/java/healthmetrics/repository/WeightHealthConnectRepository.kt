/*
 * Keeps a local weight store and Health Connect in step behind the WeightRepository interface, and
 * every public method wraps its work in runCatchingResult so that failures come back as a Result.
 * getWeightHistory is the main path. It reads local entries for the requested days and reads
 * Health Connect when allowed. It then merges in new entries from the request, stores those not
 * already local, and pushes unsynced rows to Health Connect before grouping everything by date.
 * The delete methods call Health Connect before the local store.
 */
package healthmetrics.repository

import usecase.Result
import usecase.Result.Companion.runCatching as runCatchingResult
import app.data.repository.SolriLorStatusResolver
import app.di.factory8.SyncWeightHistoryRequest
import app.domain.model.TimeProvider
import logging.Logger2
import app.factory4.WeightMapper
import app.health.store.HealthConnectDataStore
import app.health.store.HealthDataInserter
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import health.sync.model.RefreshResult
import healthmetrics.domain.WeightRepository
import java.time.LocalDate
import java.time.OffsetDateTime
import allevel.WeightHistoryEntry
import allevel.DailyWeightHistoryEntry

/**
 * appPackageName is compared with the source package of Health Connect entries, so that entries
 * this app wrote itself are left out of the returned Health Connect data.
 */
internal class WeightHealthConnectRepository(
    private val weightHistoryLocalStore: HealthDataInserter,
    private val timeProvider: TimeProvider,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val solriLorStatusResolver: SolriLorStatusResolver,
    private val appPackageName: String
) : WeightRepository {
    override suspend fun importWeightEntries(
        entries: ArrayList<WeightHistoryEntry>,
        isHealthConnectWriteAllowed: Boolean
    ): Result<Unit> = runCatchingResult {
        // The ids are gathered before replaceAllEntries runs, so the lookup sees the store as it
        // was before the replacement. When writing is not allowed, the list is simply dropped.
        val extraHealthConnectIds = weightHistoryLocalStore.getExtraHealthConnectIdsForDeletion(entries).toMutableList()
        weightHistoryLocalStore.replaceAllEntries(entries)
        if (isHealthConnectWriteAllowed && extraHealthConnectIds.isNotEmpty()) healthConnectDataStore.deleteRecordsByIds(
            extraHealthConnectIds
        )
    }

    /**
     * Deletes the stored entries with the given record ids; their Health Connect copies go first
     * when asked, looked up before the local rows are removed.
     */
    override suspend fun removeWeightEntries(
        recordIds: List<String>,
        shouldDeleteFromHealthConnect: Boolean
    ): Result<Unit> = runCatchingResult {
        val healthConnectIds = weightHistoryLocalStore.getHealthConnectIds(recordIds)
        if (shouldDeleteFromHealthConnect && healthConnectIds.isNotEmpty()) {
            healthConnectDataStore.deleteRecordsByIds(healthConnectIds)
        }
        // Local rows are removed even when Health Connect deletion is off or no Health Connect ids
        // were found.
        weightHistoryLocalStore.deleteByIds(recordIds)
    }

    override suspend fun clearWeightBySource(source: HealthDataPointSource): Result<Unit> =
        runCatchingResult {
            weightHistoryLocalStore.clearWeightBySource(source)
        }

    override suspend fun getWeightHistory(request: SyncWeightHistoryRequest): Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry>> =
        runCatchingResult {
            // The range runs from the start of startDate to the start of the day after endDate,
            // using the provider's current offset. A request with start and end both on day D
            // spans midnight of D to midnight of D+1.
            val fromDateTime = request.startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val toDateTime = request.endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
            
            // The entries are sorted by loggedAt so that lastOrNull further down finds the latest
            // entry that already has a Health Connect id.
            val localData = WeightMapper.toWeightEntities(
                weightHistoryLocalStore.getEntriesInRange(fromDateTime, toDateTime)
            ).sortedBy { it.loggedAt }

            val localIds = ArrayList(localData.map { it.recordId })

            // This is an empty list when reading is not allowed or the read failed, so the merge
            // can go on with request data alone.
            val hcData = readHealthConnectWeight(fromDateTime, toDateTime, request.isHCReadAllowed)

            // New request entries are joined with Health Connect entries. Anything whose recordId
            // is already local is then dropped, so existing rows are not inserted a second time.
            val mergedWeightData = ArrayList(
                (filterNewWeightEntries(localData, request.weightData, fromDateTime) + hcData)
            ).filter { it.recordId !in localIds }

            // The resolved list is both stored and included in the aggregation below.
            val allData = solriLorStatusResolver.resolve(mergedWeightData)
            writeWeightEntries(allData, request.isHCWriteAllowed)

            // Days are built from the local rows plus the entries just stored.
            val aggregatedData = WeightMapper.groupWeightsByDate(ArrayList(localData+allData))

            // When no local entry has a Health Connect id, the filter below keeps every Health
            // Connect entry not written by this app.
            val newSession = localData.lastOrNull{it.healthConnectId != null}

            // Health Connect entries logged after the last synced local entry and not written by this app
            val healthConnectData = hcData.filter{
                (newSession?.loggedAt?.isBefore(it.loggedAt) ?: true)
                        && it.healthConnectSourceInfo?.sourcePackageName != appPackageName}


            RefreshResult(
                aggregatedData = aggregatedData,
                healthConnectData = healthConnectData
            )
        }

    override suspend fun clearAllWeightData(isHealthConnectWriteAllowed: Boolean): Result<Unit> =
        runCatchingResult {

            // Health Connect weights go first; the local data is cleared either way.
            if (isHealthConnectWriteAllowed) healthConnectDataStore.deleteWeights()
            weightHistoryLocalStore.clearAllWeightData()
        }

    override suspend fun deleteWeightInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
        isHealthConnectWriteAllowed: Boolean
    ): Result<Unit> = runCatchingResult {
        if (isHealthConnectWriteAllowed) {
            healthConnectDataStore.deleteRecordsInRange(startTime,endTime)
        }
        weightHistoryLocalStore.deleteWeightInRange(startTime, endTime)
    }

    override suspend fun saveWeightEntries(entries: List<WeightHistoryEntry>): Result<Unit> =
        runCatchingResult {
            weightHistoryLocalStore.insertRecords(entries)
        }

    override suspend fun getWeightEntriesInRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<Map<LocalDate, DailyWeightHistoryEntry>> = runCatchingResult {
        val fromDateTime = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val toDateTime = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val localData = weightHistoryLocalStore.getEntriesInRange(fromDateTime, toDateTime)
        WeightMapper.groupWeightsByDate(WeightMapper.toWeightEntities(localData))
    }

    private suspend fun readHealthConnectWeight(
        fromDateTime: OffsetDateTime,
        toDateTime: OffsetDateTime,
        isHealthConnectReadAllowed: Boolean
    ): List<WeightHistoryEntry> {
        if (!isHealthConnectReadAllowed) return emptyList()

        // Read failures are logged and turned into an empty list, so they do not fail the caller.
        return healthConnectDataStore.readDistances(fromDateTime.toInstant(), toDateTime.toInstant())
            .fold(
                onSuccess = { it },
                onFailure = {
                    Logger2.e(it, "Failed to retrieve Weight data from Health Connect")
                    emptyList()
                }
            )
    }

    private suspend fun writeWeightEntries(
        entries: List<WeightHistoryEntry>,
        isHealthConnectWriteAllowed: Boolean
    ) {
        // The insert is skipped when the list is empty. The sync still runs when writing is
        // allowed, so rows left unsynced by earlier calls are pushed too.
        if (entries.isNotEmpty()) weightHistoryLocalStore.insertRecords(entries)

        if (!isHealthConnectWriteAllowed) return

        syncWeightToHealthConnect()
    }

    private suspend fun syncWeightToHealthConnect() {
        val unsyncedWeights = weightHistoryLocalStore.getUnsyncedRecords()
        if (unsyncedWeights.isEmpty()) return

        // Entries are keyed by healthConnectId and compared by loggedAt. The response entries
        // carry the Health Connect ids that are written back to the local rows.
        healthConnectDataStore.insertOrUpdateRecords(
            data = WeightMapper.toWeightEntities(unsyncedWeights),
            recordsMapper = healthConnectDataStore.mapper::mapWeightEntryToRecord,
            entryKeySelector = { it.healthConnectId },
            fieldSelector = { it.loggedAt },
            entryWithIdCopier = WeightHistoryEntry::copyWithId
        ).onSuccess { response ->
            val updateInformation = response.map {
                // A response entry without a Health Connect id makes requireNotNull throw instead
                // of storing a null id.
                UpdateLocalDataRequest(it.recordId, requireNotNull(it.healthConnectId))
            }
            weightHistoryLocalStore.updateLocalWithHealthConnectId(updateInformation)
        }.onFailure {
            // A failed sync is only logged. The local rows stay unsynced and are picked up again
            // on a later sync.
            Logger2.e(it, "Failed to sync weight data with Health Connect")
        }
    }

    private companion object {

        // Keeps entries logged after the session start whose value is not stored locally yet
        fun filterNewWeightEntries(
            localWeight:List<WeightHistoryEntry>,
            weightHistoryData: List<WeightHistoryEntry>,
            sessionStartDatetime: OffsetDateTime
        ): List<WeightHistoryEntry> {
            // Without request entries there is nothing to filter, so the local list is not
            // scanned.
            if (weightHistoryData.isEmpty()) return emptyList()

            // isAfter is strict, so an entry logged exactly at the start of the range is dropped.
            return weightHistoryData
                .filter { it.loggedAt.isAfter(sessionStartDatetime) }
                .filterNot { sessionWeight -> localWeight.any { it.weightKg == sessionWeight.weightKg } }
        }
    }
}
