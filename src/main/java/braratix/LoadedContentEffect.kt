/*
 * On CreateSession, asks the core middleware to load the next stage of the NorteTix content; if
 * that content is not yet Loaded, the action is ignored.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadedContentEffect<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.ProgressAction.CreateSession)
        (state as GlobalState)
        // The as? cast with an elvis return turns any content state other than Loaded into a
        // silent no-op instead of an exception.
        val contentState = state.norteTixState.versionedContentState
                as? NorteTixState.Loaded ?: return
        deps.norteTixCoreMiddleware.loadNextStage(contentState)
    }
}
