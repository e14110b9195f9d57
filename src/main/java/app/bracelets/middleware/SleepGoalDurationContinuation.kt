/*
 * Saves the resume point and locals of a suspended saveSleepGoalDurationClicked call on
 * BandHealthDataMiddlewareImpl. The suppression allows extending the standard library's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.time.Duration
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

class SleepGoalDurationContinuation(
    val source: BandHealthDataMiddlewareImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * amount, date and hour are not read here; invokeSuspend passes null, 0.0f and null for the
     * call's other arguments.
     */
    var amount: Duration? = null
    var date: SleepDashboardCallSource? = null
    var hour: Float = 0.0f
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return source.saveSleepGoalDurationClicked(
            null,
            0.0f,
            null,
            this
        )
    }
}
