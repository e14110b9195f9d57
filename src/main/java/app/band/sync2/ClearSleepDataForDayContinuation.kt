/*
 * Resume hook for the repository's clearSleepDataForDay; on resume it keeps the incoming value in
 * result and calls that method again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearSleepDataForDayContinuation(
    val bandSyncRepositoryImpl: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepositoryImpl.clearSleepDataForDay(null, this)
    }
}
