/*
 * On UpdateSkipFlow this calls loadParams for any flow other than SkipFlow.None, and for None it
 * does nothing.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.onboarding.UpdateSkipFlow
import app.onboarding.model.SkipFlow
import app.miberio.dsl.ReduceHandler

internal class SaveParamsEffect<InputState,S,A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<UpdateSkipFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: UpdateSkipFlow, state: GlobalState) {
        val inProgress = state.onboardingState as? OnboardingState.InProgress ?: OnboardingState.InProgress()
        // The action's flow decides the branch, not the flow stored in state, so an action
        // carrying SkipFlow.None calls nothing whatever the state holds.
        when (action.flow) {
            SkipFlow.None -> {
            }
            else -> {
                middleware.onboardingDebugMiddleware.loadParams()
            }
        }
    }
}
