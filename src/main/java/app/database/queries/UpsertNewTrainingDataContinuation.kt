/*
 * Holds the state of a suspended upsertNewTrainingData call so it can continue after any of its
 * suspension points. Unlike the other continuations here, it re-enters through the dao instance
 * rather than a static helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.queries

import app.training.data.ActiveTrainingData
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datatrainings.database.daos.TrainingDao", f = "TrainingDao.kt", l = [106, 107, 108, 109, 110, 111, 112, 113, 114, 115], m = "upsertNewTrainingData")
class UpsertNewTrainingDataContinuation(
    private val dao: TrainingDao,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var labelState: Int = 0

    var result: Any? = null

    /**
     * Keeps the training data across suspension, because the call is re-entered with a null data
     * argument.
     */
    var trainingData: ActiveTrainingData? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.labelState = labelState or Int.MIN_VALUE
        // The stored dao is called directly with this continuation, so the upsert resumes from the
        // label and fields kept here.
        return dao.upsertNewTrainingData(null, this)
    }
}
