/*
 * Declares suspend operations that store, read and remove links between internal record ids and
 * healthConnectId values, plus a source update. Implementations supply every member except the
 * list insert.
 */
package app.health.dao

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

public interface HealthDataSyncDao {
  /**
   * Inserts the pairs one at a time, in list order, through the two-argument insert; an empty list
   * inserts nothing.
   */
  public suspend fun insert(items: ArrayList<UpdateLocalDataRequest>) {
    for (item in items) {
      insert(item.id, item.healthConnectId)
    }
  }

  public suspend fun insert(internalId: String, externalId: String)

  public suspend fun deleteAll()

  public suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime)

  public suspend fun getHealthConnectIds(ids: ArrayList<String>): List<String?>

  public suspend fun getAll(): List<UpdateLocalDataRequest>

  public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<UpdateLocalDataRequest>

  public suspend fun updateSource(source: HealthDataPointSource)
}
