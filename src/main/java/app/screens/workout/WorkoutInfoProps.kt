/*
 * Value type for exercise total, progress, and the elapsed-time, execution-info and calorie
 * strings; compared by value.
 */
package app.screens.workout

data class WorkoutInfoProps(
    val exercisesTotal: Int,
    val exerciseProgress: ProgressState,
    val workoutTimeElapsed: String,
    val executionInfo: String,
    val calories: String,
)
