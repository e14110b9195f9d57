package healthdata

import app.di.factory8.SaveBurntCalorieDataRequest
import app.di.factory8.SaveWorkoutDataRequest
import app.health.model.AggregatedWorkoutsSyncResult
import app.health.model.WorkoutSessionHistoryResult
import health.sync.model.HealthConnectSyncResult
import java.time.Duration
import java.time.LocalDate
import usecase.Result

/**
 * The stored workout and burnt calorie history and its Health Connect sync, with the members the
 * workout and burnt calorie use cases call.
 */
interface HealthDataRepository {
    suspend fun getWorkoutSessionHistory(startDate: LocalDate, endDate: LocalDate): WorkoutSessionHistoryResult

    suspend fun saveWorkoutHistoryEntry(request: SaveWorkoutDataRequest)

    suspend fun saveBurntCalories(request: SaveBurntCalorieDataRequest)

    suspend fun addUnsyncedWorkouts(startDate: LocalDate, endDate: LocalDate): AggregatedWorkoutsSyncResult

    suspend fun syncHealthData(startDate: LocalDate, endDate: LocalDate): HealthConnectSyncResult

    suspend fun saveSleepGoal(sleepGoal: Duration): Result<Unit>
}
