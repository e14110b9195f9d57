/*
 * Declares the suspend contract for fetching, updating from an ArrayList, and clearing
 * SyncStatusHistoryEntity records.
 */
package app.health.dao

import app.health.entities.CustomActivityEntity as SyncStatusHistoryEntity

internal interface SyncStatusDao {
  public suspend fun fetchAll(): List<SyncStatusHistoryEntity>

  public suspend fun updateStatuses(statuses: ArrayList<SyncStatusHistoryEntity>): Unit

  public suspend fun clearAll(): Unit
}
