@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries suspension state for saveActivityData. The null argument is passed on every resume.
 */
class SaveSleepDataContinuation(
    val outer: HealthMetricsEffectHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        return outer.saveActivityData(null, this)
    }
}
