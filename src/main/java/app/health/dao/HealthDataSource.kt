package app.health.dao

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * DAO for querying, saving and deleting health measurements.
 */
public interface HealthDataSource {
  public suspend fun insertEntries(entries: ArrayList<HealthDataPoint>): Unit

  public suspend fun getWeightsInRange(start: OffsetDateTime, end: OffsetDateTime):
      List<WeightHistoryEntity>

  /**
   * The Int result is passed back to the caller, and its meaning is set by the implementation.
   */
  public suspend fun deleteWeightsBySource(source: HealthDataPointSource): Int

  public suspend fun deleteStepsInRange(start: OffsetDateTime, end: OffsetDateTime): Unit

  public suspend fun deleteBusinessUserProperties(): Unit
}
