package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ConsentAnswerHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.UpdateMeasurementSystem, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.UpdateMeasurementSystem, state: GlobalState) {
        // Only the isImperial flag from the action is forwarded; the state is ignored.
        store.onboardingMiddleware.checkLoginState(isImperial = action.isImperial)
    }
}
