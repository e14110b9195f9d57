/*
 * Holds the state of a suspended putActiveTrainingData call on a TrainingDao so the call can
 * resume where it stopped. Each resume stores the incoming result and flags the label, then
 * re-enters the static helper with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.queries

import app.training.data.ActiveTrainingData
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datatrainings.database.daos.TrainingDao", f = "TrainingDao.kt", l = [68, 69], m = "putActiveTrainingData\$suspendImpl")
class PutActiveTrainingDataContinuation(
    private val outer: TrainingDao,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Marks which suspension point of the call to continue from.
     */
    var labelState: Int = 0

    var result: Any? = null

    /**
     * Keeps the training data and the DAO across suspension, because invokeSuspend passes null for
     * the data argument.
     */
    var trainingData: ActiveTrainingData? = null

    var trainingDao: TrainingDao? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // The sign bit marks a resumed call so the suspend function continues its state machine.
        this.labelState = labelState or Int.MIN_VALUE
        // Re-enters with this object as the continuation, so progress is taken from the fields
        // here, not from the arguments.
        return TrainingDao.`putActiveTrainingData$suspendImpl`(outer, null, this)
    }
}
