/*
 * Resume state for userParamsUpdated. invokeSuspend stores the delivered result, flags the label
 * and re-calls the method with null for all six value arguments and this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UserParamsUpdatedContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        this.label = label or Int.MIN_VALUE
        return middleware.userParamsUpdated(null, null, null, null, null, null, this)
    }
}
