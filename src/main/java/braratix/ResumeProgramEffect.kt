package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResumeProgramEffect<
        InputState: GlobalState,
        State : InputState,
        Action: ProgramScreenAction.StoriesAction.NextClicked>(
    private val repository: NorteTixStoreConfig,
): ReduceHandler<InputState, State, Action> {
    /**
     * Passes the stories content and the page index from the action. The state is not checked
     * first.
     */
    override suspend fun reduce(action: InputState, state: State) {
        repository.norteTixMiscMiddleware.nextStoriesPage(
            programEntry = state.storiesState.content,
            currentIndex = action.storiesPage
        )
    }
}
