/*
 * On the stories back-click action, passes the current stories from the global state and the
 * action's stories page to the misc middleware's schedule handler. No state is checked for being
 * loaded first.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramLoadEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.StoriesAction.BackClicked, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.StoriesAction.BackClicked,
        state: InputState,
    ) {
        val globalState = state as GlobalState

        return with(handler.norteTixMiscMiddleware) {
            onScheduleAction(
                storiesState = globalState.storiesState.currentStories,
                analytics = action.storiesPage,
            )
        }
    }
}
