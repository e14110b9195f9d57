/*
 * Passes the program onboarding's level choice to selectProgramLevel with the whole norteTixState.
 * The OnboardingLevelSelected object itself is not forwarded, so any level it holds does not reach
 * the middleware from here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.OnboardingLevelSelected, takes the program onboarding's level.
 */
class OnboardingLevelSelectedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.OnboardingLevelSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NorteTixAction.OnboardingLevelSelected, state: GlobalState) {
        owner.trainingsCoreMiddleware.selectProgramLevel(state.norteTixState)
    }
}
