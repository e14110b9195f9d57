/*
 * Continuation that re-enters the repository's clearInterruptedFirmwareUpdateStageStore, passing
 * itself, whenever the suspended call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearFirmwareStageStoreContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so 1 becomes 0x80000001.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.clearInterruptedFirmwareUpdateStageStore(this)
    }
}
