/*
 * Lets updateUserParameters continue after a suspension. invokeSuspend records the result, marks
 * the label and calls the method again with a null first argument and this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import app.userprofile.model.ParametersContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateUserParametersContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * The parameters container and an integer step counter, both kept for updateUserParameters
     * while it is suspended.
     */
    var state: ParametersContainer? = null
    var step = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.updateUserParameters(null, this)
    }
}
