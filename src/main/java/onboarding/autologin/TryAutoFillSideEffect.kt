/*
 * Passes a TryAutoFill action's optional auth data, along with onboarding, install-config and
 * build-info state, to the owner's auto-fill handler; any other action type fails the cast.
 */
package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class TryAutoFillSideEffect(
    val owner: OnboardingSideEffects
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: ReduxAction, state: GlobalState) {
        val act = action as OnboardingAction.TryAutoFill
        owner.autoLoginMiddleware.handleAutoFill(state.onboardingState, state.installConfigState, state.buildInfoState, act.authData)
    }
}
