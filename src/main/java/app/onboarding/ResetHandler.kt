/*
 * On HealthDataProcessingInfoTap, calls openHealthDataProcessingInfo on the middleware; no field
 * of the action and no value of the global state is passed to it.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.HealthDataProcessingInfoTap, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.HealthDataProcessingInfoTap, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.openHealthDataProcessingInfo()
    }
}
