/*
 * Declares suspend operations on burnt-calories history entities: delete all, read all, query by a
 * time range, insert one, and update sync state either for a list or for one record id paired with
 * a Health Connect id.
 */
package app.health.dao

import app.health.entities.BurntCaloriesHistoryEntity
import java.time.OffsetDateTime

internal interface HealthHistoryDao {
  public suspend fun deleteAll(): Unit

  public suspend fun getAll(): List<BurntCaloriesHistoryEntity>

  public suspend fun updateAllSyncedStatuses(entries: List<BurntCaloriesHistoryEntity>): Unit

  public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<BurntCaloriesHistoryEntity>

  public suspend fun markSynced(recordId: String, healthConnectId: String): Unit

  public suspend fun getBySessionId(sessionId: String, finishedAt: OffsetDateTime, calories: Int): Unit

  public suspend fun insert(entity: BurntCaloriesHistoryEntity): Unit
}
