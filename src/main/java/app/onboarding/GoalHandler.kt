package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class GoalHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.GrantNotificationPermission, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.GrantNotificationPermission, state: GlobalState) {
        // The permission result alone decides loading visibility; the state is not read.
        store.onboardingMiddleware.setLoadingVisible(action.isGranted)
    }
}
