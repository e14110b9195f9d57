/*
 * Declares the suspend operations for HeartRateVariabilityEntity records: range, source and bulk
 * reads and deletes, bulk insert, and per-record Health Connect id updates. Only
 * updateAllSyncedStatuses has a body, and it is built on updateHealthConnectId.
 */
package app.health.dao

import app.health.entities.HeartRateVariabilityEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

internal interface HealthConnectSyncDao {
  /**
   * Stores the Health Connect id of every record, one update at a time.
   */
  suspend fun updateAllSyncedStatuses(records: ArrayList<UpdateLocalDataRequest>) {
    // An empty list makes no calls, and each update runs on its own unless the caller wraps the
    // loop in a transaction.
    for (record in records) {
      updateHealthConnectId(record.id, record.healthConnectId)
    }
  }

  suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<HeartRateVariabilityEntity>

  suspend fun deleteAll()

  suspend fun insertAll(entries: ArrayList<HeartRateVariabilityEntity>)

  suspend fun deleteBySource(source: HealthDataPointSource)

  suspend fun getAll(): List<HeartRateVariabilityEntity>

  suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime)

  suspend fun updateHealthConnectId(recordId: String, healthConnectId: String)
}
