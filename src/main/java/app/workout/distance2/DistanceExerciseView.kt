/*
 * Places an exercise in a workout, with its duration and its position there.
 */
package app.workout.distance2

data class DistanceExerciseView(
    val exercise: DistanceExerciseEntity,
    val workoutId: Int,
    val duration: Int,
    val positionInWorkout: Int
)
