/*
 * An immutable record of one logged workout with its date, duration, calories and timestamps. The
 * collection id and title, steps and distance are nullable, so callers must handle their absence.
 */
package app.workout.model

import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime

data class WorkoutActivity(
    val uuid: String,
    val date: LocalDate,
    val workoutId: Int,
    val workoutTitle: String,
    val duration: Duration,
    val calories: Int,
    val collectionId: Int?,
    val collectionTitle: String?,
    val steps: Int?,
    val distanceKm: Float?,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime
)
