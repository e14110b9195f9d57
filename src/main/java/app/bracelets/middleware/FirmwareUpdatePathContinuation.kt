/*
 * Saves the resume point and locals of a suspended getPathOrNull call on
 * BandFirmwareUpdateMiddlewareImpl. The suppression lets the class extend ContinuationImpl, which
 * is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

class FirmwareUpdatePathContinuation(
    val switchCaseParams: BandFirmwareUpdateMiddlewareImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var firmwareOwner: BandFirmwareUpdateMiddlewareImpl? = null
    var retryCount = 0
    var stage: FirmwareUpdatingStage? = null
    var wasCompleted = false
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume while the lower bits keep the resume point; only result and
        // label are set here.
        this.label = this.label or Int.MIN_VALUE
        return switchCaseParams.getPathOrNull(
            null,
            null,
            null,
            null,
            false,
            this
        )
    }
}
