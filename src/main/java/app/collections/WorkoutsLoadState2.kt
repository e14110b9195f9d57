/*
 * Models workout loading as Initial, as Loaded with the recommendations and their date, or as
 * Error with the failure.
 */
package app.collections

import app.workout.model.WorkoutRecommendation
import java.time.LocalDate

sealed interface WorkoutsLoadState2 {

    data object Initial : WorkoutsLoadState2

    data class Loaded(
        val workouts: List<WorkoutRecommendation>,
        val date: LocalDate,
    ) : WorkoutsLoadState2

    data class Error(val error: Throwable) : WorkoutsLoadState2
}
