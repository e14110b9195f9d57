package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class ProgramStateEffect<InputState, S, A>(
    private val deps: NorteTixStoreDependencies,
) : ReduceHandler<InputState, S, A> {

    override fun reduce(action: Any, state: Any, invoker: OnActionSideEffectInvoker) {
        (action as ProgramScreenAction.OpenToggleWorkoutPlaceFlow)
        (state as GlobalState)
        // Settings are forwarded even before they are Loaded, so handleWorkoutResult must handle
        // every settings state.
        deps.coreMiddleware.handleWorkoutResult(
            state.norteTixState.settingsState,
            invoker
        )
    }
}
