package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class ProgressClearEffect<InputState, S, A>(
    private val deps: NorteTixStoreDependencies,
) : ReduceHandler<InputState, S, A> {

    /**
     * Only the cast checks the action; state is not read, so every back click calls onBack.
     */
    override fun reduce(action: Any, state: Any, invoker: OnActionSideEffectInvoker) {
        (action as ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackBackClicked)
        deps.miscMiddleware.onBack()
    }
}
