/*
 * On StartPhase this sets the action's phase, using the container held by the InProgress
 * onboarding state.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.onboarding.StartPhase
import app.miberio.dsl.ReduceHandler

internal class SetOnboardingPhaseEffect<InputState, S, A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<StartPhase, GlobalState, ReduxAction> {
    /**
     * If onboarding is in any other state, nothing is called; LoadParamsEffect, by contrast, falls
     * back to a default InProgress.
     */
    override suspend fun reduce(action: StartPhase, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress)?.let { onboardingInProgress ->
            middleware.onboardingDebugMiddleware.setOnboardingPhase(
                action.phase,
                onboardingInProgress.container
            )
        }
    }
}
