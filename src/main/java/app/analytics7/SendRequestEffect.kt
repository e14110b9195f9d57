/*
 * When onboarding user parameters are updated, sends the whole onboardingState taken from the
 * global state to the handler's sendRequest; the action's contents are not read.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SendRequestEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OnboardingAction.UpdateUserParams, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.UpdateUserParams, state: GlobalState) = sideEffects.middleware.sendRequest(state.onboardingState)
}
