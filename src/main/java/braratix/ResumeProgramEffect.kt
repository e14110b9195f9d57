/*
 * On the stories next-clicked action, calls the misc middleware's onCalendarAction with the
 * current stories from global state and with the action's stories page as the analytics argument.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ResumeProgramEffect(
    private val repository: NorteTixStoreConfig,
): ReduceHandler<ProgramScreenAction.StoriesAction.NextClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.StoriesAction.NextClicked, state: GlobalState) {
        repository.norteTixMiscMiddleware.onCalendarAction(
            storiesState = state.storiesState.currentStories,
            analytics = action.storiesPage
        )
    }
}
