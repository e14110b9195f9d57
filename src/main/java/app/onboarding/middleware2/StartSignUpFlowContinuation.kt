/*
 * Resume state for startSignUpFlow. invokeSuspend keeps the result, marks the label and re-enters
 * the method with this continuation; the suppression permits subclassing the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StartSignUpFlowContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * A boolean saved across a suspension of startSignUpFlow; the argument passed on resumption is
     * always false.
     */
    var flag = false
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.startSignUpFlow(false, this)
    }
}
