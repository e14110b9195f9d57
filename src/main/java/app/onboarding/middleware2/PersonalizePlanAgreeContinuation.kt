/*
 * Lets personalizePlanAgreeClicked continue after a suspension. invokeSuspend records the resumed
 * result, marks the label and re-enters that method with this object, so the method can tell a
 * resumption from a fresh call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PersonalizePlanAgreeContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.personalizePlanAgreeClicked(null, this)
    }
}
