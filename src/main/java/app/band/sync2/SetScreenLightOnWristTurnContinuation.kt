/*
 * Continuation for the repository's setScreenLightOnWristTurn, holding an enabled flag and three
 * int slots; the file-level suppression allows subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetScreenLightOnWristTurnContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var enabled:Boolean = false
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Only bit 31 changes: a labelBits of 2 becomes 0x80000002.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.setScreenLightOnWristTurn(false, this)
    }
}
