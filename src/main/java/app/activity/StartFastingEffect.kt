/*
 * Advances onboarding by passing the step from a MoveToNextOnboardingStep action and the current
 * fasting state, in any variant, to the core middleware's moveToStep.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StartFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.MoveToNextOnboardingStep
        state as GlobalState
        middleware.fastingCoreMiddleware.moveToStep(action.currentStep, state.fastingState)
    }
}
