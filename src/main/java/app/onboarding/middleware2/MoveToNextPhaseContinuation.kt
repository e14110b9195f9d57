/*
 * Holds the resume state of moveToNextPhase on OnboardingMiddlewareImpl. On each resumption,
 * invokeSuspend stores the delivered result, marks the label and calls moveToNextPhase again with
 * this object as its continuation. The suppression is needed because ContinuationImpl is internal
 * to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.middleware2

import app.remoteconfig2.RemoteConfigState
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MoveToNextPhaseContinuation(
    val middleware: OnboardingMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * This field and those below keep moveToNextPhase's values across a suspension, since its
     * locals do not outlive a suspended return.
     */
    var savedIndex = 0
    var navigator: NavigationState? = null
    var currentPhase: OnboardingPhase? = null
    var state: ParametersContainer? = null
    var destination: RemoteConfigState? = null
    var nextPhase: OnboardingPhase? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.moveToNextPhase(null, null, null, null, null, null, this)
    }
}
