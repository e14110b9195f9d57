/*
 * Continuation for the repository's setDisplayTimeout, with public slots for the seconds value and
 * three ints; each resume stores the value, flags labelBits and calls setDisplayTimeout again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetDisplayTimeoutContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var seconds:Int = 0
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.setDisplayTimeout(0, this)
    }
}
