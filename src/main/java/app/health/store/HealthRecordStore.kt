/*
 * Writes sync results to the weight history DAO of a HealthMetricsDatabase given at construction.
 */
package app.health.store

import app.health.entities.BurntCaloriesHistoryEntity
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import healthdata.request.UpdateLocalDataRequest

internal class HealthRecordStore(private val database: HealthMetricsDatabase) {

    /**
     * Makes one markSynced call per request, in list order, pairing its id with its
     * healthConnectId; an empty list makes no calls.
     */
    suspend fun updateEntries(entries: ArrayList<UpdateLocalDataRequest>) {
        entries.forEach { request ->
            database.weightHistoryDao.markSynced(
                id = request.id,
                healthConnectId = request.healthConnectId
            )
        }
    }

    /**
     * Statuses are paired with entries by position, and zip stops at the shorter list. Each entry
     * whose status is -1 is passed to getBySessionId with its recordId, finishedAt and calories.
     */
    suspend fun deleteUnsyncedRecords(entries: ArrayList<BurntCaloriesHistoryEntity>) {
        // Entries whose insert returned -1 already exist and are updated instead
        entries.zip(database.weightHistoryDao.updateAllSyncedStatuses(entries))
            .filter { (_, status) -> status == -1L }
            .map { findResponse -> findResponse.first }
            .forEach {
                database.weightHistoryDao.getBySessionId(
                    it.recordId,
                    it.finishedAt,
                    it.calories
                )
            }
    }
}
