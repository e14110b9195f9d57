/*
 * Submits the program onboarding through submitProgramOnboarding with the whole norteTixState, the
 * same state the goal and level handlers pass. The OnboardingSubmitted object itself is not
 * forwarded.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.OnboardingSubmitted, submits the program onboarding.
 */
class OnboardingSubmitClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.OnboardingSubmitted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NorteTixAction.OnboardingSubmitted, state: GlobalState) {
        owner.trainingsCoreMiddleware.submitProgramOnboarding(state.norteTixState)
    }
}
