@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the stage list of getAvailableFirmwareStages across suspension; it starts null.
 */
class AvailableFirmwareStagesContinuation(
    val outer: BandFirmwareUpdateMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var stages: List<*>? = null
    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        return outer.getAvailableFirmwareStages(null, null, this)
    }
}
