/*
 * Declares suspend operations on sleep stage entities, imported under the alias SyncedRecord. They
 * cover bulk insert and delete, lookup by ids or session id, deletes by session, range or cutoff
 * date, and sync-status updates; deleteBefore returns an Int.
 */
package app.health.dao

import app.health.entities.SleepStageEntity as SyncedRecord

import java.time.OffsetDateTime

public interface SyncedRecordDao {
  public suspend fun insertAll(records: ArrayList<SyncedRecord>): Unit

  public suspend fun deleteAll(): Unit

  public suspend fun getByIds(ids: List<String>): List<SyncedRecord>

  public suspend fun updateSyncedStatuses(list: ArrayList<SyncedRecord>): Unit

  public suspend fun deleteBefore(date: OffsetDateTime): Int

  public suspend fun deleteBetween(from: OffsetDateTime, to: OffsetDateTime): List<SyncedRecord>

  public suspend fun getBySessionId(sessionId: String): List<SyncedRecord>

  public suspend fun markSynced(id: List<String>): Unit

  public suspend fun deleteBySessionId(sessionId: String): Unit
}
