package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class WorkoutProgressEffect<
        InputState : GlobalState,
        State : InputState,
        Action : ProgramScreenAction.LongLoadingScreenViewed>(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<InputState, State, Action> {
    /**
     * Forwards the program state and the user load state unchecked, whatever variants they
     * currently are.
     */
    override suspend fun reduce(action: InputState, state: State) {
        repository.norteTixMiscMiddleware.trackLongLoading(
            programState = state.norteTixState,
            loadState = state.userState.userPropertiesState,
        )
    }
}
