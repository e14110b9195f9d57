/*
 * Asks the core middleware held by the injected FastingFlowStore to show the step carried by a
 * MoveToPreviousOnboardingStep action.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Any other action type makes this cast throw ClassCastException.
        action as FastingAction.MoveToPreviousOnboardingStep
        state as GlobalState
        middleware.fastingCoreMiddleware.showStep(action.currentStep)
    }
}
