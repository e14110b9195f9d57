/*
 * Groups time left, calories and optional remaining distance and treadmill settings.
 */
package app.workout.distance

data class WelneNixInfoProps(
    val workoutTimeLeft: String,
    val calories: String,
    val remainingDistance: RemainingDistance?,
    val treadmillSettings: WelneNixTreadmillSettings?,
)
