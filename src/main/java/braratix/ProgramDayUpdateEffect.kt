/*
 * On the stories close action, sends four values to the misc middleware's stories-closed handler:
 * the close source, the action's stories page, the current stories from the global state and the
 * resolved focus state.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ProgramDayUpdateEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.StoriesAction.Close, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.StoriesAction.Close,
        state: InputState,
    ) {
        val globalState = state as GlobalState

        return with(handler.norteTixMiscMiddleware) {
            // The focus state is passed as resolved, with no check that it is loaded.
            onStoriesClosed(
                closeSource = action.source,
                storiesState = globalState.storiesState.currentStories,
                analytics = action.storiesPage,
                fendaDexState = globalState.resolveFendaDexState(),
            )
        }
    }
}
