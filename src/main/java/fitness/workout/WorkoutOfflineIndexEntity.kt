/*
 * Wraps a single workout id, and data-class equality compares that id alone.
 */
package fitness.workout

data class WorkoutOfflineIndexEntity(val workoutId: Int)
