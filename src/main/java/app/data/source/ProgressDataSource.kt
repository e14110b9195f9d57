/*
 * Declares a suspend-only contract for reading and writing progress data, so every call must come
 * from a coroutine. The date-taking reads return Result<Unit>, so they report only success or
 * failure and hand back no data through their return value.
 */
package app.data.source

import java.time.LocalDate
import java.time.LocalDateTime
import measurement2.Measurement
import app.sync.requests.SaveLastScaleMessageDataRequest
import usecase.Result

/**
 * Suspend data access for progress data. The saves and the reminder check return a
 * usecase Result; several reads return Any?, so callers must cast those.
 */
public abstract interface ProgressDataSource {

  public abstract suspend fun clearCache(): Result<List<Measurement>>

  public abstract suspend fun getGoals(): Result<LocalDate?>

  public abstract suspend fun getNutritionForDate(local: LocalDate): Result<Unit>

  public abstract suspend fun getPlanUpdates(): Result<LocalDate?>

  public abstract suspend fun getStepsForDate(local: LocalDate):
      Result<Unit>

  public abstract suspend fun getWaterForDate(local: LocalDate): Result<Unit>

  public abstract suspend fun getWorkoutsForDate(local: LocalDate): Result<Unit>

  /**
   * These three reads give callers no static type, so a wrong cast fails only at run time with a
   * ClassCastException.
   */
  public abstract suspend fun loadProfile(): Any?

  public abstract suspend fun loadSubscription(): Any?

  public abstract suspend fun loadUserSettings(): Any?

  public abstract suspend fun scheduleReminder(
    dateTime: LocalDateTime,
    date: LocalDate,
  ): Result<Boolean>

  public abstract suspend fun submitRating(request: Measurement): Result<Unit>

  public abstract suspend fun syncAll(): Result<LocalDate?>

  public abstract suspend fun updateSettings(request: SaveLastScaleMessageDataRequest):
      Result<Unit>
}
