/*
 * Declares suspend operations on weight history entries, imported under the alias SleepSession2,
 * and adds two default methods built on the abstract ones. The List overload of insertAll copies
 * its input into an ArrayList and delegates, and updateAllSyncedStatuses marks requests synced one
 * call at a time.
 */
package app.health.dao

import app.health.entities.WeightHistoryEntryEntity as SleepSession2
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

public interface WeightHistoryDao {
  public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<SleepSession2>

  public suspend fun deleteAll(): Unit

  public suspend fun deleteBySource(source: HealthDataPointSource): Unit

  public suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime): Unit

  public suspend fun getByIds(ids: List<String>): List<SleepSession2>

  public suspend fun deleteByIds(ids: List<String>): Unit

  public suspend fun insertAll(sessions: ArrayList<SleepSession2>): Unit

  public suspend fun markSynced(id: String, healthConnectId: String): Unit

  public suspend fun getAll(): List<SleepSession2>

  public suspend fun clearUnsynced(): Unit

  /** The list form the weight local store (HealthDataInserter) writes with. */
  public suspend fun insertAll(sessions: List<SleepSession2>): Unit = insertAll(ArrayList(sessions))

  /**
   * Calls markSynced once per request, in list order, with no transaction of its own. An empty
   * list does nothing, and a failure partway through leaves the earlier entries marked.
   */
  public suspend fun updateAllSyncedStatuses(list: ArrayList<UpdateLocalDataRequest>): Unit {
    for (request in list) {
      markSynced(request.id, request.healthConnectId)
    }
  }
}
