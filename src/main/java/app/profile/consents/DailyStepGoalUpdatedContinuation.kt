/*
 * Carries the suspended state of ProfileMiddlewareImpl.dailyStepGoalUpdated, with two Int fields
 * and a StepGoalChangeSource field, across suspension points. Resuming stores the outcome and
 * calls that method again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import com.jalvivo.obvibex.reduxcore.profile.StepGoalChangeSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DailyStepGoalUpdatedContinuation(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `I$0`: Int = 0

    @JvmField
    var `I$1`: Int = 0

    @JvmField
    var `L$0`: StepGoalChangeSource? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        // The zeros and null are placeholders, and the real values come back from the fields
        // above.
        return `this$0`.dailyStepGoalUpdated(0, 0, null, this)
    }
}
