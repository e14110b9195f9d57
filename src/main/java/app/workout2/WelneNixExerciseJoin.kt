/*
 * Row linking an exercise to a workout, with duration and position.
 */
package app.workout2

data class WelneNixExerciseJoin(
  val workoutId: Int,
  val exerciseId: Int,
  val duration: Int,
  val positionInWorkout: Int,
)
