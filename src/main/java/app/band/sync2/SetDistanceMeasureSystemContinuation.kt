/*
 * Continuation for the repository's setDistanceMeasureSystem, holding a Boolean and three int
 * slots that the repository method can fill in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetDistanceMeasureSystemContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var value:Boolean = false
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Setting bit 31 turns, for example, 1 into 0x80000001 without touching the lower bits.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.setDistanceMeasureSystem(false, this)
    }
}
