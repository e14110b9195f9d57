/*
 * Typed workout id for removal from the offline index, inlined to a plain Int where possible.
 */
package app.trainings.index

@JvmInline
value class RemoveFromOfflineIndexRequest(val workoutId: Int)
