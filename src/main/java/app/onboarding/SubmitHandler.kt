/*
 * On PersonalizePlanAgreeClicked, fetches the subscription using the user properties held in the
 * global user state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SubmitHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.PersonalizePlanAgreeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.PersonalizePlanAgreeClicked, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        // Only userPropertiesState is passed, not the whole userState or any onboarding state.
        service.onboardingMiddleware.fetchSubscription(state.userState.userPropertiesState)
    }
}
