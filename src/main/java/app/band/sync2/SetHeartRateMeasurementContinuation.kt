/*
 * Continuation for the repository's setHeartRateMeasurement, with an enabled flag and four int
 * slots; setHeartRateMeasurement takes the continuation as its second argument, between an Int and
 * a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetHeartRateMeasurementContinuation(
    val repostiory: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var enabled:Boolean = false
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var spilledInt3:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repostiory.setHeartRateMeasurement(0, this, false)
    }
}
