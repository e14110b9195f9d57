package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramSyncEffect<
        InputState : GlobalState,
        State : InputState,
        Action : ProgramScreenAction.StoriesAction.OpenWorkoutDetails> (
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<InputState, State, Action> {
    /**
     * Passes the content state in whatever variant it is, including Loading or Error.
     */
    override suspend fun reduce(action: InputState, state: State) {
        repository.norteTixMiscMiddleware.openWorkoutDetails(
            programEntry = state.norteTixState.versionedContentState
        )
    }
}
