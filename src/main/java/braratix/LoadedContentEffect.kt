package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class LoadedContentEffect<InputState, S, A>(
    private val deps: NorteTixStoreDependencies,
) : ReduceHandler<InputState, S, A> {

    override fun reduce(action: Any, state: Any, invoker: OnActionSideEffectInvoker) {
        (action as ProgramScreenAction.ProgressAction.CreateSession)
        (state as GlobalState)
        // CreateSession is ignored until content is Loaded; any other content state returns before
        // loadNextStage is called.
        val contentState = state.norteTixState.versionedContentState
                as? NorteTixState.Loaded ?: return
        deps.coreMiddleware.loadNextStage(contentState, invoker)
    }
}
