/*
 * Records one finished workout with a required workout id, a list of integer body zones, and
 * nullable distance and steps.
 */
package app.workout

import java.time.OffsetDateTime

data class WorkoutFinishedEventEntity(
    val uuid: String,
    val synced: Boolean,
    val utc: OffsetDateTime,
    val workoutId: Int,
    val bodyZones: List<Int>,
    val duration: Int,
    val calories: Int,
    val distance: Float?,
    val steps: Int?
)
