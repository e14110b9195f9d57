/*
 * Immutable data for one workout list entry; the icon and image URLs may be null.
 */
package app.nortetix.calendar

data class NorteTixWorkoutListItemProps(
    val id: Int,
    val day: Int,
    val name: String,
    val iconUrl: String?,
    val imageUrl: String?,
    val durationMinutes: Int,
    val workoutProgressStatus: WorkoutStatus2,
)
