/*
 * Calls renameProgram with the NorteTix progress state as it is, loaded or not. The two fields
 * come from an UpdateSession action: programKey fills programName and programRevision fills
 * programKey.
 */
package braratix

import quavivo.NorteTixAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateDifficulty<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixCoreMiddleware.renameProgram(
            progressState = (state as GlobalState).norteTixState.versionedProgressState,
            programName = (action as NorteTixAction.ProgressAction.UpdateSession).programKey,
            programKey = action.programRevision,
        )
    }
}
