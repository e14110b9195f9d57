/*
 * Keeps the enabled flag and connection state of syncDashboardState across a suspension. On resume
 * it records the result and calls that method again with itself, so the method continues where it
 * stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import app.band.state.ConnectionState2
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HeartRateSwitchContinuation(
    val outer: BraceletsDashboardEffectHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var isEnabled = false
    var switchState: ConnectionState2? = null
    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        return outer.syncDashboardState(false, null, this)
    }
}
