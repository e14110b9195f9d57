/*
 * Declares suspend operations on BmiHistoryEntity rows: a batch insert, a read by time range, and
 * deletion by source, by time range or of every row.
 */
package app.health.dao

import app.health.entities.BmiHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * DAO for querying, saving and deleting health measurements.
 */
internal interface HealthDataSource {
  public suspend fun insertEntries(entries: List<BmiHistoryEntity>): Unit

  public suspend fun getInRange(start: OffsetDateTime, end: OffsetDateTime):
      List<BmiHistoryEntity>

  public suspend fun deleteBySource(source: HealthDataPointSource): Unit

  public suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime): Unit

  public suspend fun deleteAll(): Unit
}
