package app.analytics7

import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.miberio.dsl.ReduceHandler

/**
 * Ignores the action's payload and sends the current onboarding state from the global state.
 */
class SendRequestEffect<InputState, S : GlobalState, A : OnboardingAction.UpdateUserParams>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.sendRequest(state.onboardingState)
}
