package app.workout.data

import lg2.EntityId

/**
 * Lifecycle callbacks keyed by EntityId; every member suspends, so callers need a coroutine.
 */
interface WorkoutRepository {
    suspend fun onStart(id: EntityId)
    suspend fun onStop(id: EntityId)
    suspend fun onError(id: EntityId)
    suspend fun cleanup()
}
