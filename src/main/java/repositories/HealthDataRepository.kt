package repositories

import java.time.LocalDate
import usecase.Result

/** The user's activity as the daily coach report reads it. */
interface HealthDataRepository {
    /** Whether a workout was finished on [date]. */
    suspend fun hasUserCompletedWorkoutForDay(date: LocalDate): Result<Boolean>
}
