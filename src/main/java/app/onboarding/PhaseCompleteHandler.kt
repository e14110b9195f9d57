/*
 * On MoveToNextPhase, gathers the action's current phase, the stored onboarding phase and
 * container, plus billing purchase, remote config and navigation state, and hands them all to
 * processPurchase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PhaseCompleteHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.MoveToNextPhase, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.MoveToNextPhase, state: GlobalState) {
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        // The first phase argument comes from the action, the second from stored onboarding state.
        service.onboardingMiddleware.processPurchase(action.currentPhase, phase.phase, phase.container, state.billingState.purchaseState, state.remoteConfigState, state.navigationState)
    }
}
