package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StartFastingEffect<InputState, S, A>(
    private val middleware: FastingMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun invoke(
        action: A,
        state: S,
    ) {
        // Unchecked casts; the step to advance from comes from the action, not the state.
        action as FastingAction.MoveToNextOnboardingStep
        state as GlobalState
        middleware.flowStore.moveToNextOnboardingStep(action.currentStep, state.fastingState)
    }
}
