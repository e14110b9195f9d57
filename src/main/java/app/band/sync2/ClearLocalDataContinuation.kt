/*
 * Lets a suspended clearLocalData call on the repository resume: the resume value is stored, the
 * top bit of labelBits is set, and the call is re-entered with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearLocalDataContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.clearLocalData(this)
    }
}
