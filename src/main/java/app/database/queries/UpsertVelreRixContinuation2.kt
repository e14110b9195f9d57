/*
 * Keeps a SyncRepository, a VelreRixEntity and its ProgramWorkoutEntity list.
 * upsertVelreRixWithWorkouts hands all three to SyncRunner.saveItems and suspends until that call
 * returns.
 */
package app.database.queries

import app.velrerix.VelreRixEntity
import fitness.workout.ProgramWorkoutEntity

class UpsertVelreRixContinuation2(
    private val dao: SyncRepository,
    private val data: VelreRixEntity,
    private val items: List<ProgramWorkoutEntity>
) {

    suspend fun upsertVelreRixWithWorkouts(): Unit {
        SyncRunner.saveItems(dao, data, items)
    }
}
