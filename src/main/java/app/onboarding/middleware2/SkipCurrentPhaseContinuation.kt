/*
 * Resume state for skipCurrentPhase. The result and label tell the method where it stopped, and
 * invokeSuspend hands this object back to it as the continuation. The suppression lets this file
 * extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SkipCurrentPhaseContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * The phase and parameters container kept across a suspension of skipCurrentPhase.
     */
    var phase: OnboardingPhase? = null
    var state: ParametersContainer? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.skipCurrentPhase(null, null, this)
    }
}
