/*
 * Maps weight data points into Room weight-history rows and forwards reads, deletes and
 * sync-status updates to the weight history DAO. A new row counts as already synced only when its
 * source is HC_EXTERNAL. Rows from any other source stay unsynced until
 * updateLocalWithHealthConnectId marks them, and getUnsyncedRecords returns them until then.
 * replaceAllEntries clears the table and re-inserts rows inside one Room transaction.
 */
package app.health.store

import androidx.room.withTransaction
import app.health.entities.WeightHistoryEntryEntity as WeightHistoryEntry
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import allevel.WeightHistoryEntry as WeightDataPoint

class HealthDataInserter(val database: HealthMetricsDatabase) {
  /**
   * Each entry becomes one row. For example, an entry from HC_EXTERNAL is stored with isSynced
   * true, and an entry from any other source is stored with isSynced false.
   */
  suspend fun insertRecords(entries: List<WeightDataPoint>) {
    database.weightHistoryDao().insertAll(
      entries.map { entry ->
        WeightHistoryEntry(
          recordId = entry.recordId,
          sessionId = entry.sessionId,
          weightKg = entry.weightKg,
          loggedAt = entry.loggedAt,
          isSynced = entry.source == HealthDataPointSource.HC_EXTERNAL,
          source = entry.source,
          healthConnectId = entry.healthConnectId,
          solriLorStatus = entry.solriLorStatus,
        )
      }
    )
  }

  // The reads, deletes and sync marks the weight repository (WeightHealthConnectRepository) calls.
  suspend fun getEntriesInRange(start: OffsetDateTime, end: OffsetDateTime): List<WeightHistoryEntry> =
    database.weightHistoryDao().getBetween(start, end)

  /**
   * Loads every row and filters in memory rather than querying by sync status.
   */
  suspend fun getUnsyncedRecords(): List<WeightHistoryEntry> = database.weightHistoryDao().getAll().filter { !it.isSynced }

  /**
   * Hands the DAO a new ArrayList built from the requests.
   */
  suspend fun updateLocalWithHealthConnectId(requests: List<UpdateLocalDataRequest>) =
    database.weightHistoryDao().updateAllSyncedStatuses(ArrayList(requests))

  suspend fun clearWeightBySource(source: HealthDataPointSource) = database.weightHistoryDao().deleteBySource(source)

  suspend fun clearAllWeightData() = database.weightHistoryDao().deleteAll()

  suspend fun deleteWeightInRange(start: OffsetDateTime, end: OffsetDateTime) = database.weightHistoryDao().deleteBetween(start, end)

  /** Health Connect ids of the stored rows that the given entries do not carry on. */
  suspend fun getExtraHealthConnectIdsForDeletion(entries: List<WeightDataPoint>): List<String> {
    // Example: if the stored rows have record ids a, b and c and the entries have a and c, the
    // result holds b's Health Connect id. Rows with a null Health Connect id are dropped.
    val keptIds = entries.map { it.recordId }.toSet()
    return database.weightHistoryDao().getAll().filter { it.recordId !in keptIds }.mapNotNull { it.healthConnectId }
  }

  /** The stored rows give way to the given entries. */
  suspend fun replaceAllEntries(entries: List<WeightDataPoint>) {
    // The delete and the insert share one transaction, so a failing insert rolls back the delete
    // instead of leaving the table empty.
    database.withTransaction {
      database.weightHistoryDao().deleteAll()
      insertRecords(entries)
    }
  }

  /** Health Connect ids of the stored rows with the given record ids. */
  suspend fun getHealthConnectIds(recordIds: List<String>): List<String> =
    database.weightHistoryDao().getByIds(recordIds).mapNotNull { it.healthConnectId }

  suspend fun deleteByIds(recordIds: List<String>) = database.weightHistoryDao().deleteByIds(recordIds)
}
