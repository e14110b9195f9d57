/*
 * Continuation that feeds its resume value back into the repository's
 * clearUnfinishedFirmwareUpdateVersionStore.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearUnfinishedFirmwareUpdateVersionStoreContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Setting bit 31 leaves the lower bits alone: 0 becomes Int.MIN_VALUE, 3 becomes
        // 0x80000003.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.clearUnfinishedFirmwareUpdateVersionStore(this)
    }
}
