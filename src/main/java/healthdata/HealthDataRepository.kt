/*
 * Declares the suspend reads and writes for workout, burnt calorie and sleep history and the sleep
 * goal. Day ranges are passed as LocalDate pairs, while the period clear takes an OffsetDateTime
 * pair. The parameterless syncHealthData passes today's date as both ends, so it syncs a single
 * day through the two-date overload.
 */
package healthdata

import app.di.factory8.SaveBurntCalorieDataRequest
import app.di.factory8.SaveWorkoutDataRequest
import app.health.model.AggregatedWorkoutsSyncResult
import app.health.model.WorkoutSessionHistoryResult
import health.sync.model.HealthConnectSyncResult
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import app.qualetro.SyncSleepSessionHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint
import usecase.Result

/**
 * The stored workout and burnt calorie history and its Health Connect sync, with the members the
 * workout and burnt calorie use cases call.
 */
interface HealthDataRepository {
    /**
     * In HealthMetricsRepositoryImpl both dates are inclusive. The result has one entry per day
     * from startDate to endDate.
     */
    suspend fun getWorkoutSessionHistory(startDate: LocalDate, endDate: LocalDate): WorkoutSessionHistoryResult

    suspend fun saveWorkoutHistoryEntry(request: SaveWorkoutDataRequest)

    suspend fun saveBurntCalories(request: SaveBurntCalorieDataRequest)

    /**
     * HealthMetricsRepositoryImpl first pushes unsynced workouts. It then stores the Health
     * Connect sessions it neither holds nor wrote.
     */
    suspend fun addUnsyncedWorkouts(startDate: LocalDate, endDate: LocalDate): AggregatedWorkoutsSyncResult

    /**
     * HealthMetricsRepositoryImpl handles burnt calories here the same way addUnsyncedWorkouts
     * handles workouts. It returns NO_NEW_DATA when nothing new was read.
     */
    suspend fun syncHealthData(startDate: LocalDate, endDate: LocalDate): HealthConnectSyncResult

    /** Syncs today's health data. */
    suspend fun syncHealthData(): HealthConnectSyncResult = LocalDate.now().let { syncHealthData(it, it) }

    suspend fun saveSleepGoal(sleepGoal: Duration): Result<Unit>

    // The sleep sessions and the sleep goal, as the app/qualetro sleep use cases call them.
    suspend fun getSleepData(): Result<Duration?>

    suspend fun getAggregatedSleepSession(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailySleepHistoryEntry>>

    suspend fun syncSleepSessionHistory(request: SyncSleepSessionHistoryRequest): Result<RefreshResult<DailySleepHistoryEntry, SleepSessionDataPoint>>

    /**
     * In this and the following sleep writes, the Boolean flag only decides whether Health Connect
     * is touched. The local store is changed either way.
     */
    suspend fun addSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit>

    suspend fun updateSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit>

    suspend fun removeSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit>

    suspend fun clearAllSleepSession(shouldDeleteFromHealthConnect: Boolean): Result<Unit>

    suspend fun clearAllSleepSessionDataForPeriod(start: OffsetDateTime, end: OffsetDateTime, shouldDeleteFromHealthConnect: Boolean): Result<Unit>

    suspend fun clearAllSleepSessionDataBySource(source: HealthDataPointSource): Result<Unit>
}
