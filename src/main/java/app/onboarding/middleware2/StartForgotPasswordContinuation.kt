/*
 * Lets startForgotPasswordFlow resume after a suspension. invokeSuspend stores the outcome, marks
 * the label and calls the method again with this continuation, which is its only argument.
 * Extending the internal ContinuationImpl needs the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StartForgotPasswordContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.startForgotPasswordFlow(this)
    }
}
