/*
 * Declares suspending health data commands keyed by dates, date-times and durations. None of them
 * returns a value, so any result must reach callers through effects of the implementation.
 */
package app.bracelet

import app.briteno.BandSleepData
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import fitness.permissions.FitnessPermissionsUiState
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import app.lifecycle3.LifecycleState
import healthpoints.HrvDataPoint

interface QualeTroDataRepository {
    suspend fun loadLatestSleep()

    suspend fun saveSleepData(
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState
    )

    suspend fun saveSleepSession(
        permissionsState: FitnessPermissionsUiState,
        endDate: LocalDate,
        lifecycleState: LifecycleState
    )

    suspend fun saveActivityData(sleepData: BandSleepData)

    /**
     * range is a java.time.Duration, a length of time, not a pair of dates.
     */
    suspend fun loadSleepDuration(range: Duration)

    suspend fun loadStepsForDate(date: LocalDate)

    /**
     * startTime is required, while endTime may be null. durationSlot is an Int whose unit the type
     * does not fix.
     */
    suspend fun getHeartRateRange(
        startTime: LocalDateTime,
        endTime: LocalDateTime?,
        durationSlot: Int,
        source: HealthDataPointSource
    )

    suspend fun loadSleepDashboard(
        range: Duration,
        duration: Float,
        source: SleepDashboardCallSource
    )

    suspend fun clearHealthData()

    /**
     * The HRV points to keep in the band's local store.
     */
    suspend fun saveHealthDataPoints(sleepDataPoints: List<HrvDataPoint>)

    suspend fun loadLastSync()

    suspend fun loadStepsByDay(endDate: LocalDate)

    suspend fun loadSleepByDay(endDate: LocalDate)

    /**
     * Each tag pairs a LocalDateTime with a Number, so a value may be any Number subclass, such as
     * Int or Double.
     */
    suspend fun saveNote(note: String, tags: List<Pair<LocalDateTime, Number>>)
}
