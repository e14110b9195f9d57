/*
 * Continuation for the repository's clearStepsData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearStepsDataContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        // Kept in a public field so the re-entered clearStepsData can read the value this
        // continuation was resumed with.
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.clearStepsData(this)
    }
}
