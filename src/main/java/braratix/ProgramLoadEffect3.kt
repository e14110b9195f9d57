package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.sideeffect.OnEnterSideEffectInvoker

internal class ProgramLoadEffect3<InputState>(
    private val deps: NorteTixStoreDependencies,
) : StateHandler<InputState> {

    /**
     * Every entry into this state dispatches CreateSession; the state is only cast, never read.
     */
    override fun handle(state: Any, invoker: OnEnterSideEffectInvoker) {
        (state as GlobalState)
        deps.actionDispatcher.dispatch(
            action = ProgramScreenAction.ProgressAction.CreateSession,
            invoker = invoker
        )
    }
}
