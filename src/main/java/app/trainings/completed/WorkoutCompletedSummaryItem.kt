/*
 * One summary row: a string resource title and its shown value.
 */
package app.trainings.completed

data class WorkoutCompletedSummaryItem(
    val titleResId: Int,
    val value: String
)
