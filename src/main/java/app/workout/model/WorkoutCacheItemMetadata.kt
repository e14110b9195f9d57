/*
 * Offline availability flag for one workout, plus a duplicate-free set of video URI strings.
 */
package app.workout.model

data class WorkoutCacheItemMetadata(
    val workoutId: Int,
    val isAvailableOffline: Boolean,
    val videoUris: Set<String>
)
