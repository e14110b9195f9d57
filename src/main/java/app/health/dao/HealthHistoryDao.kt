package app.health.dao

import app.health.entities.BurntCaloriesHistoryEntity
import java.time.OffsetDateTime

internal interface HealthHistoryDao {
  public suspend fun deleteAll(): Unit

  public suspend fun getAll(entities: MutableList<BurntCaloriesHistoryEntity>): Unit

  public suspend fun updateAllSyncedStatuses(): List<BurntCaloriesHistoryEntity>

  public suspend fun markSynced(dateFrom: OffsetDateTime, dateTo: OffsetDateTime): List<BurntCaloriesHistoryEntity>

  public suspend fun markRecordSynced(id: String, healthConnectId: String): Unit

  public suspend fun getBySessionId(id: String, sessionId: OffsetDateTime, userId: Int): Unit

  public suspend fun insert(entity: BurntCaloriesHistoryEntity): Unit
}
