/*
 * Saves the loaded program through the core middleware when a ClearProgress action is handled.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CompleteProgramEffect<InputState, S, A>(
    private val effects: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        inputState: S,
    ) {
        // The cast throws ClassCastException unless this handler is only registered for
        // ProgressAction.ClearProgress.
        val progressAction = action as ProgramScreenAction.ProgressAction.ClearProgress
        val globalState = inputState as GlobalState
        val norteTixState = globalState.norteTixState.versionedContentState
        // The save runs only for Loaded content; Loading, error or other content states make the
        // effect a no-op.
        if (norteTixState is NorteTixState.Loaded) {
            effects.norteTixCoreMiddleware.saveProgram(norteTixState)
        }
    }
}
