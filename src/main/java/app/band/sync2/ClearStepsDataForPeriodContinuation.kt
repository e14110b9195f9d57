/*
 * Resumes the repository's clearStepsDataForPeriod by calling it again with this continuation; the
 * suppression is needed because ContinuationImpl is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearStepsDataForPeriodContinuation(
    val bandSyncRepositoryImpl: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepositoryImpl.clearStepsDataForPeriod(null, null, this)
    }
}
