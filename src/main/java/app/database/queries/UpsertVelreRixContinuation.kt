/*
 * Holds the state of a suspended upsertVelreRixWithWorkouts call so it can resume after each of
 * its suspension points. Each resume saves the incoming result and flags the label. It then
 * re-enters the static helper with the stored dao and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.queries

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Keeps programs, workouts and trainingDao of a suspended upsertVelreRixWithWorkouts call
 * across its suspension points.
 */
@DebugMetadata(c = "com.jalvivo.obvibex.datatrainings.database.daos.TrainingDao", f = "TrainingDao.kt", l = [135, 136, 137], m = "upsertVelreRixWithWorkouts\$suspendImpl")
class UpsertVelreRixContinuation(
    private val dao: TrainingDao,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Marks which suspension point of the upsert to continue from.
     */
    var labelState: Int = 0

    var result: Any? = null

    var programs: List<VelreRixDbEntry>? = null

    var trainingDao: TrainingDao? = null

    var workouts: List<VelreRixWithWorkouts.VersionedWorkoutDbEntry>? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.labelState = labelState or Int.MIN_VALUE
        // Passes null for both list arguments and this object as the continuation, so the helper
        // resumes using the lists kept in the fields.
        return TrainingDao.`upsertVelreRixWithWorkouts$suspendImpl`(dao, null, null, this)
    }
}
