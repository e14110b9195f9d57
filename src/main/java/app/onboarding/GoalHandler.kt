/*
 * Reduce handler that, on GrantNotificationPermission, passes the action's isGranted flag to the
 * onboarding middleware's setLoadingVisible.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class GoalHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.GrantNotificationPermission, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.GrantNotificationPermission, state: GlobalState) {
        // The global state is not read here.
        store.onboardingMiddleware.setLoadingVisible(action.isGranted)
    }
}
