package app.data.source

import java.time.LocalDate
import java.time.LocalDateTime
import measurement2.Measurement
import app.sync.requests.SaveLastScaleMessageDataRequest

/**
 * Suspend data access for progress data. Several calls return Any?, so callers must cast the
 * result to use it.
 */
public abstract interface ProgressDataSource {

  public abstract suspend fun clearCache()

  public abstract suspend fun getGoals()

  public abstract suspend fun getNutritionForDate(local: LocalDate)

  public abstract suspend fun getPlanUpdates()

  public abstract suspend fun getStepsForDate(local: LocalDate):
      Any?

  public abstract suspend fun getWaterForDate(local: LocalDate): Any?

  public abstract suspend fun getWorkoutsForDate(local: LocalDate): Any?

  public abstract suspend fun loadProfile(): Any?

  public abstract suspend fun loadSubscription(): Any?

  public abstract suspend fun loadUserSettings(): Any?

  public abstract suspend fun scheduleReminder(
    dateTime: LocalDateTime,
    date: LocalDate,
  )

  public abstract suspend fun submitRating(request: Measurement): Any?

  public abstract suspend fun syncAll()

  public abstract suspend fun updateSettings(request: SaveLastScaleMessageDataRequest):
      Any?
}
