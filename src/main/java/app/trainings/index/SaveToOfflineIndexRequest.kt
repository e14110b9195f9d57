/*
 * Typed workout id for adding a workout to the offline index, inlined as an Int where possible.
 */
package app.trainings.index

@JvmInline
value class SaveToOfflineIndexRequest(val workoutId: Int)
