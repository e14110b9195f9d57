/*
 * Continuation for the repository's setHrvMeasurement, carrying an enabled flag and four int
 * slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetHrvMeasurementContinuation(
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
        // The continuation goes in the middle position, after the Int and before the Boolean,
        // following setHrvMeasurement's parameter order.
        return repostiory.setHrvMeasurement(0, this, false)
    }
}
