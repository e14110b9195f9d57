/*
 * Passes the program onboarding's goal choice to selectProgramGoal with the whole norteTixState.
 * The OnboardingGoalSelected object itself is not forwarded, so any goal it holds does not reach
 * the middleware from here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.OnboardingGoalSelected, takes the program onboarding's goal.
 */
class OnboardingGoalSelectedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.OnboardingGoalSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NorteTixAction.OnboardingGoalSelected, state: GlobalState) {
        owner.trainingsCoreMiddleware.selectProgramGoal(state.norteTixState)
    }
}
