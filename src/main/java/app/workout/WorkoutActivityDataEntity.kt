/*
 * Describes one recorded activity, keyed by a uuid string, that always carries a synced flag,
 * date, duration and calories. Workout and collection ids and titles, steps and distance are
 * nullable, so any of them may be absent.
 */
package app.workout

import java.time.LocalDate
import java.time.OffsetDateTime

data class WorkoutActivityDataEntity(
    val uuid: String,
    val synced: Boolean,
    val date: LocalDate,
    val duration: Int,
    val calories: Int,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val workoutId: Int?,
    val workoutTitle: String?,
    val collectionId: Int?,
    val collectionTitle: String?,
    val steps: Int?,
    val distance: Float?
)
