/*
 * Pairs a workout id with a video URL string as one immutable value.
 */
package fitness.workout

data class FitnessWorkoutVideoResult(val workoutId: Int, val videoUrl: String)
