@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the step and retry count of loadHealthMetrics across suspension so a resume continues
 * from the saved step.
 */
class CloseActivationErrorScreenContinuation(
    val outer: BraceletsDashboardEffectHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var step = 0
    var retryCount = 0
    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        return outer.loadHealthMetrics(this)
    }
}
