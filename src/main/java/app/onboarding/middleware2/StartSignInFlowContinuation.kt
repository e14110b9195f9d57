/*
 * Resume state for startSignInFlow. invokeSuspend keeps the delivered result, marks the label and
 * re-enters that method with this object as its continuation; the suppression allows the internal
 * base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StartSignInFlowContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * A boolean saved across a suspension of startSignInFlow; invokeSuspend itself always passes
     * false as the argument.
     */
    var flag = false
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.startSignInFlow(false, this)
    }
}
