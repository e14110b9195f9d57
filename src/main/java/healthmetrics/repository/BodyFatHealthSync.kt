/*
 * Keeps a local body fat history in sync with incoming entries and, when permitted, with Health
 * Connect. The main path is readBodyFatChanges: it loads local rows for a date window, merges in
 * request entries and Health Connect records whose record ids are not stored yet, saves them, and
 * then pushes unsynced rows back to Health Connect. The Health Connect ids returned by that push
 * are written back into the local rows. Public calls wrap their work in Result.runCatching, so
 * exceptions come back as failures, except in saveBodyFatEntry.
 */
package healthmetrics.repository

import app.di.factory8.SyncBodyFatHistoryRequest
import app.domain.model.TimeProvider
import app.factory4.groupByDate
import app.factory4.toDomainPoints
import app.health.store.HealthMetricsHolderC as BodyFatHistoryLocalStore
import app.health.store.HealthConnectDataStore
import usecase.Result
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import healthdata.request.UpdateLocalDataRequest
import healthmetrics.domain.BodyCompositionRepository
import java.time.LocalDate
import java.time.OffsetDateTime
import timber.log.Timber
import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry

/**
 * appPackageName lets readBodyFatChanges leave out Health Connect records that this app wrote
 * itself.
 */
internal class BodyFatHealthSync(
    private val bodyFatHistoryLocalStore: BodyFatHistoryLocalStore,
    private val timeProvider: TimeProvider,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val appPackageName: String,
) : BodyCompositionRepository {

    override suspend fun deleteBodyFatInRange(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        saveToHC: Boolean,
    ): Result<Unit> =
        Result.runCatching {
            if (saveToHC) {
                healthConnectDataStore.deleteStepsInRange(startDate, endDate)
            }
            bodyFatHistoryLocalStore.database.bodyFatDao().deleteInRange(startDate, endDate)
        }

    override suspend fun getBodyFatEntries(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyBodyFatHistoryEntry>> =
        Result.runCatching {
            // The window runs from midnight of startDate to midnight after endDate at the current
            // zone offset, so the whole last day is covered; 1 to 3 March gives 1 March 00:00 to 4
            // March 00:00.
            val startDateTime = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val endDateTime = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())

            val bodyFatEntries = bodyFatHistoryLocalStore.database.bodyFatDao()
                .getBodyFatEntriesBetween(startDateTime, endDateTime).toDomainPoints()
                .groupByDate()

            bodyFatEntries
        }

    override suspend fun deleteBodyFatBySource(source: HealthDataPointSource): Result<Unit> =
        Result.runCatching {
            bodyFatHistoryLocalStore.database.bodyFatDao().deleteBySource(source)
        }


    /**
     * Not wrapped in Result, so a failure in saveRecords reaches the caller as an exception.
     */
    override suspend fun saveBodyFatEntry(entry: BodyFatHistoryEntry) {
        bodyFatHistoryLocalStore.saveRecords(listOf(entry))
    }

    override suspend fun refreshBodyFat(saveToHC: Boolean): Result<Unit> =
        Result.runCatching {
            if (saveToHC) {
                healthConnectDataStore.deleteSteps()
            }
            bodyFatHistoryLocalStore.database.bodyFatDao().clearAll()
        }

    override suspend fun readBodyFatChanges(request: SyncBodyFatHistoryRequest): Result<RefreshResult<DailyBodyFatHistoryEntry, BodyFatHistoryEntry>> =
        Result.runCatching {
            val startDateTime =
                request.startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val endDateTime =
                request.endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())

            val localBodyFatEntries =
                bodyFatHistoryLocalStore.database.bodyFatDao()
                    .getBodyFatEntriesBetween(startDateTime, endDateTime).toDomainPoints()
                    .sortedWith(EntryTimeComparator())

            val localRecordIds = localBodyFatEntries.map { it.recordId }
            val healthConnectData =
                readHealthConnectRecords(startDateTime, endDateTime, request.isHCReadAllowed)
            // Request entries pass only if logged at or after the window start and not at a time a
            // local entry already has; no upper time bound is applied to them.
            val healthDataToAdd = filterNewEntries(
                localBodyFatEntries, request.bodyFatData, startDateTime
            ) + healthConnectData

            // Only local record ids are checked, so candidates from the request and from Health
            // Connect are not deduplicated against each other.
            val newRecordsToAdd =
                healthDataToAdd.filter { it.recordId !in localRecordIds }

            // Saving happens before grouping so that the returned map matches what is now stored.
            persistBodyFatRecords(newRecordsToAdd, request.isHCWriteAllowed)

            val combinedEntries = localBodyFatEntries + newRecordsToAdd
            val healthDataResult = combinedEntries.groupByDate()

            // Health Connect entries newer than the last synced local entry and not written by this app
            val lastSyncedEntryDate = localBodyFatEntries.lastOrNull { it.healthConnectId != null }
            // With no synced local entry, every Health Connect record passes the time test;
            // isBefore is strict, so a record at exactly that entry's time is excluded.
            val healthConnectNewData = healthConnectData.filter {
                (lastSyncedEntryDate?.loggedAt?.isBefore(it.loggedAt) ?: true)
                        && it.healthConnectSourceInfo?.sourcePackageName != appPackageName
            }

            RefreshResult(healthDataResult, healthConnectNewData)
        }

    private suspend fun readHealthConnectRecords(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        isHCReadAllowed: Boolean,
    ): List<BodyFatHistoryEntry> {
        // Without read permission Health Connect is never queried and only local and request data
        // is merged.
        if (isHCReadAllowed.not()) return emptyList()

        return when (val result = healthConnectDataStore.readDataPoints(
            startDate.toInstant(), endDate.toInstant()
        )) {
            is Result.Success -> result.value
            is Result.Failure -> {
                // The failure is logged and swallowed, so the refresh goes on as if Health Connect
                // returned nothing.
                Timber.e(result.exception, "Failed to retrieve Body fat data from Health Connect")
                emptyList()
            }
        }
    }

    private suspend fun persistBodyFatRecords(
        bodyFatEntries: List<BodyFatHistoryEntry>,
        writeToHC: Boolean,
    ) {
        if (bodyFatEntries.isNotEmpty()) {
            bodyFatHistoryLocalStore.saveRecords(bodyFatEntries)
        }

        // The upload runs even when nothing new was saved, because it reads every locally unsynced
        // row rather than the list passed here.
        if (writeToHC) {
            uploadBodyFatToHealthConnect()
        }
    }

    private suspend fun uploadBodyFatToHealthConnect() {
        val entities =
            bodyFatHistoryLocalStore.database.bodyFatDao().getEntriesNotSynced()
        // Nothing unsynced means no Health Connect call.
        if (entities.isEmpty()) return

        val bodyFatEntries = entities.toDomainPoints()


        // The lambdas tell the generic store how to read an entry's Health Connect id and time and
        // how to copy it with a new id.
        when (val result = healthConnectDataStore.insertOrUpdateRecords(
            dataPoints = bodyFatEntries,
            mapper = healthConnectDataStore.mapper::mapBodyFatEntryToRecord,
            valueFun = { it.healthConnectId },
            loggedAtFun = { it.loggedAt },
            copyWithIdFun = { entry, id -> entry.copy(healthConnectId = id) },
        )) {
            is Result.Failure -> {
                Timber.e(result.exception, "Failed to sync body fat data with Health Connect")
            }

            is Result.Success -> {
                // requireNotNull throws if a returned entry still lacks an id; inside
                // readBodyFatChanges that turns the whole refresh into a Result failure.
                val updateRequests = result.value.map {
                    UpdateLocalDataRequest(
                        id = it.recordId,
                        healthConnectId = requireNotNull(it.healthConnectId),
                    )
                }
                bodyFatHistoryLocalStore.database.bodyFatDao().updateHealthConnectIds(updateRequests)
            }
        }
    }

    private fun filterNewEntries(
        localEntries: List<BodyFatHistoryEntry>,
        bodyFatEntries: List<BodyFatHistoryEntry>,
        endDate: OffsetDateTime,
    ): List<BodyFatHistoryEntry> {
        if (bodyFatEntries.isEmpty()) return emptyList()

        // Matching is by exact loggedAt, so a request entry at the same instant as a local one is
        // dropped even when its value differs.
        val existingKeys = localEntries.asSequence().map(BodyFatHistoryEntry::loggedAt).toHashSet()
        return bodyFatEntries.asSequence()
            .filter { !it.loggedAt.isBefore(endDate) }
            .filter { newEntry -> newEntry.loggedAt !in existingKeys }
            .toList()
    }
}
