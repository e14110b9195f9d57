/*
 * Keeps a local nutrition history table in step with Health Connect. Local writes always happen
 * first and carry a sync status (CREATED, UPDATED, ARCHIVED, SYNCED) that records what Health
 * Connect still needs. When writing is allowed, the change is pushed at once, and returned records
 * are marked SYNCED with their Health Connect id. Anything left pending is handled by
 * syncPendingChanges, which pushes CREATED and UPDATED rows and deletes ARCHIVED ones remotely.
 * syncHistoryFromHealthConnect pulls remote records back in as SYNCED, and both batch passes share
 * one mutex.
 */
package healthmetrics.repository

import app.concurrency.MutexFactory
import kotlinx.coroutines.sync.withLock
import app.domain.model.TimeProvider
import app.health.entities.NutritionHistoryEntity
import app.health.entities.UpdateSyncStatusRequest
import app.health.store.HealthConnectDataStore
import app.health.store.HealthMetricsHolderE as NutritionHistoryLocalStore
import logging.Logger
import app.factory4.NutritionHistoryMapper
import app.nutrition.AddNutritionHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord as NutritionDataPoint
import app.nutrition.UpdateNutritionHistoryRequest
import usecase.Result
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import healthmetrics.domain.NutritionHistorySyncer
import java.time.LocalDate
import java.time.OffsetDateTime

internal class NutritionHistoryHealthSync(
    val nutritionHistoryLocalStore: NutritionHistoryLocalStore,
    val healthConnectDataStore: HealthConnectDataStore,
    val timeProvider: TimeProvider,
) : NutritionHistorySyncer {

    /**
     * Serializes only the two batch passes with each other. The per-entry methods never take it,
     * so they can run while a pass is in progress.
     */
    private val mutex = MutexFactory.create()

    /**
     * Stores every entry as CREATED before any remote call, so the local copy exists even if the
     * Health Connect write is not allowed or fails. An empty request does nothing.
     */
    override suspend fun insertEntries(request: AddNutritionHistoryRequest) {
        if (request.entries.isEmpty()) return

        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val nutritionDataPoints =
            NutritionHistoryMapper.toNutritionEntities(
                input = request.entries,
                syncStatus = NutritionHistoryEntitySyncStatus.CREATED
            )

        nutritionHistoryDao.upsert(nutritionDataPoints)

        // Without permission the rows stay CREATED, and a later syncPendingChanges picks them up.
        if (!request.isWriteToHealthConnectAllowed) return

        writeRecords(request.entries)
    }


    override suspend fun upsertAndSyncEntry(
        request: UpdateNutritionHistoryRequest,
    ) {
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val nutritionDataPoint = request.entry
        // A row that Health Connect already knows (SYNCED or UPDATED) becomes UPDATED. Any other
        // status becomes CREATED, for example CREATED stays CREATED and ARCHIVED turns back into
        // CREATED. Both outcomes are queued for insertOrUpdateRecords in a later pass.
        val syncStatus = nutritionHistoryDao.getSyncStatus(nutritionDataPoint.recordId)
        val newSyncStatus = if (syncStatus == NutritionHistoryEntitySyncStatus.SYNCED ||
            syncStatus == NutritionHistoryEntitySyncStatus.UPDATED
        ) {
            NutritionHistoryEntitySyncStatus.UPDATED
        } else {
            NutritionHistoryEntitySyncStatus.CREATED
        }
        val entities =
            NutritionHistoryMapper.toNutritionEntities(
                listOf(nutritionDataPoint),
                newSyncStatus
            )
        nutritionHistoryDao.upsert(entities)

        if (!request.isWriteToHealthConnectAllowed) return

        writeRecords(listOf(nutritionDataPoint))
    }


    /**
     * Removes an entry, or marks it for remote removal, depending on how far it got. A CREATED row
     * never reached Health Connect, so deleting it locally is enough. Otherwise the row is kept as
     * ARCHIVED when permission is missing or the remote delete fails. That hides it from
     * getNonArchivedHistory, and syncPendingChanges retries the delete later. The local row is
     * removed only after a successful remote delete.
     */
    override suspend fun archiveEntry(
        recordId: String,
        isWriteToHealthConnectAllowed: Boolean,
    ) {
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val syncStatus = nutritionHistoryDao.getSyncStatus(recordId)
        if (syncStatus == NutritionHistoryEntitySyncStatus.CREATED) {
            nutritionHistoryDao.deleteById(recordId)
            return
        }
        if (!isWriteToHealthConnectAllowed) {
            nutritionHistoryDao.updateSyncStatus(
                updates =
                    listOf(
                        UpdateSyncStatusRequest(
                            id = recordId,
                            healthConnectId = null,
                            status = NutritionHistoryEntitySyncStatus.ARCHIVED
                        )
                    )
            )
            return
        }
        when (val result = healthConnectDataStore.deleteWeightsByClientRecordIds(listOf(recordId))) {
            is Result.Success -> {
                nutritionHistoryDao.deleteById(recordId)
            }

            is Result.Failure -> {
                nutritionHistoryDao.updateSyncStatus(
                    updates =
                        listOf(
                            UpdateSyncStatusRequest(
                                id = recordId,
                                healthConnectId = null,
                                status = NutritionHistoryEntitySyncStatus.ARCHIVED
                            )
                        )
                )
                Logger.error(
                    throwable = result.error,
                    message = "Failed to sync archived nutrition history data with Health Connect"
                )
            }
        }
    }

    /**
     * Turns the inclusive day range into times at the provider's current zone offset. The range
     * runs from midnight at the start of startDate to midnight after endDate, so all of endDate is
     * covered. For example, a single-day range runs from that day's 00:00 to the next day's 00:00.
     */
    override suspend fun getNonArchivedHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): List<NutritionDataPoint> {
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val startTime = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val endTime = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val entities = nutritionHistoryDao.getEntriesBetween(startTime, endTime)
        val notArchivedEntities =
            entities.filter { it.syncStatus != NutritionHistoryEntitySyncStatus.ARCHIVED }
        return NutritionHistoryMapper.toNutritionDataPoints(notArchivedEntities)
    }

    /**
     * Reads records from Health Connect over the same day range as getNonArchivedHistory and
     * stores them as SYNCED. An empty result writes nothing, and a failure is only logged. How
     * clashes with existing local rows are handled is left to insertAll.
     */
    override suspend fun syncHistoryFromHealthConnect(startDate: LocalDate, endDate: LocalDate) {
        mutex.withLock {
            val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
            val startTime = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val endTime = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
            val weightsResult =
                healthConnectDataStore.readWeights(startTime.toInstant(), endTime.toInstant())
            when (weightsResult) {
                is Result.Success -> {
                    if (weightsResult.value.isNotEmpty()) {
                        val entities =
                            NutritionHistoryMapper.toNutritionEntities(
                                weightsResult.value,
                                NutritionHistoryEntitySyncStatus.SYNCED
                            )
                        nutritionHistoryDao.insertAll(entities)
                    }
                }

                is Result.Failure -> Logger.error(
                    weightsResult.error,
                    "Failed to retrieve nutrition history data from Health Connect"
                )
            }
        }
    }

    /**
     * Looks only at rows before the cutoff and skips SYNCED ones. Pending writes are pushed first,
     * then archived rows are deleted. Each step logs its own Failure result, so one failed step
     * does not stop the other.
     */
    override suspend fun syncPendingChanges(before: OffsetDateTime) {
        mutex.withLock {
            val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
            val entities = nutritionHistoryDao.getEntriesBefore(before)
            if (entities.isEmpty()) {
                return
            }
            val entitiesToUpdate =
                entities.filterTo(ArrayList()) { it.syncStatus == NutritionHistoryEntitySyncStatus.CREATED || it.syncStatus == NutritionHistoryEntitySyncStatus.UPDATED }
            writeUpdatedRecords(entitiesToUpdate)
            val entitiesToArchive =
                entities.filterTo(ArrayList()) { it.syncStatus == NutritionHistoryEntitySyncStatus.ARCHIVED }
            deleteArchivedRecords(entitiesToArchive)
        }
    }

    /**
     * Sends one remote delete for the whole batch, using the local record ids. On success the
     * matching local rows are deleted. Otherwise they stay ARCHIVED for the next pass.
     */
    suspend fun deleteArchivedRecords(entities: ArrayList<NutritionHistoryEntity>) {
        if (entities.isEmpty()) {
            return
        }
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val recordIds = entities.map { it.recordId }
        when (val result = healthConnectDataStore.deleteWeightsByClientRecordIds(recordIds)) {
            is Result.Success -> {
                nutritionHistoryDao.deleteByIds(recordIds)
            }

            else -> Logger.error(
                (result as Result.Failure).error,
                "Failed to sync archived nutrition history data with Health Connect"
            )
        }
    }

    /**
     * Converts pending rows back to data points and writes them in one call. Each record the store
     * returns is marked SYNCED with its Health Connect id. Rows missing from the returned list
     * keep CREATED or UPDATED. On failure the whole batch stays pending.
     */
    suspend fun writeUpdatedRecords(entities: ArrayList<NutritionHistoryEntity>) {
        if (entities.isEmpty()) {
            return
        }
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()
        val input = NutritionHistoryMapper.toNutritionDataPoints(entities)
        when (val result = healthConnectDataStore.insertOrUpdateRecords(input)) {
            is Result.Success -> {
                val recordIdUpdates = result.value.map {
                    UpdateSyncStatusRequest(
                        id = it.recordId,
                        healthConnectId = requireNotNull(it.healthConnectId),
                        status = NutritionHistoryEntitySyncStatus.SYNCED
                    )
                }
                nutritionHistoryDao.updateSyncStatus(recordIdUpdates)
            }

            else -> Logger.error(
                (result as Result.Failure).error,
                "Failed to sync updated nutrition history data with Health Connect"
            )
        }
    }

    /**
     * Shared push used right after the local upsert in insertEntries and upsertAndSyncEntry. It
     * takes data points directly but marks results the same way as writeUpdatedRecords. On failure
     * the rows keep their CREATED or UPDATED status until syncPendingChanges runs.
     */
    suspend fun writeRecords(
        entities: List<NutritionDataPoint>,
    ) {
        val nutritionHistoryDao = nutritionHistoryLocalStore.database.nutritionHistoryDao()

        when (val result = healthConnectDataStore.insertOrUpdateRecords(entities)) {
            is Result.Success -> {
                val recordsIdToDataPoints = result.value
                val recordIdUpdates = recordsIdToDataPoints.map {
                    UpdateSyncStatusRequest(
                        id = it.recordId,
                        healthConnectId = requireNotNull(it.healthConnectId),
                        status = NutritionHistoryEntitySyncStatus.SYNCED
                    )
                }
                nutritionHistoryDao.updateSyncStatus(recordIdUpdates)
            }

            is Result.Failure -> Logger.error(
                result.error,
                "Failed to sync nutrition history data with Health Connect",
            )
        }
    }
}
