/*
 * Reduce handler that turns an UpdateMeasurementSystem action into a call to the onboarding
 * middleware's setMeasurementSystem.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ConsentAnswerHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.UpdateMeasurementSystem, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.UpdateMeasurementSystem, state: GlobalState) {
        // Only the action's isImperial flag is passed, and the global state is ignored.
        store.onboardingMiddleware.setMeasurementSystem(isImperial = action.isImperial)
    }
}
