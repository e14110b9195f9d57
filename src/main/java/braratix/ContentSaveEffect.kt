package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.sideeffect.OnEnterSideEffectInvoker

internal class ContentSaveEffect<InputState>(
    private val deps: NorteTixStoreDependencies,
) : StateHandler<InputState> {

    override fun handle(state: Any, invoker: OnEnterSideEffectInvoker) {
        (state as GlobalState)
        // Unchecked cast: entering this state before content is Loaded throws ClassCastException.
        deps.miscMiddleware.onPlanOpened(
            state.norteTixState.versionedContentState
                    as NorteTixState.Loaded
        )
    }
}
