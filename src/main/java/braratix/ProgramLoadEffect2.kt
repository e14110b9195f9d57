package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramLoadEffect2<
        InputState: GlobalState,
        State : InputState,
        Action: ProgramScreenAction.StoriesAction.StartWorkoutClicked>(

    private val repository: NorteTixStoreConfig,
) : ReduceHandler<InputState, State, Action> {

    /**
     * Forwards the content state unchecked, loaded or not. The action carries nothing used here.
     */
    override suspend fun reduce(action: InputState, state: State) {
        val programState = state.norteTixState
        repository.norteTixMiscMiddleware.startWorkoutFromStories(
            loadedProgram = programState.versionedContentState
        )

    }

}
