/*
 * On the long-loading-screen-viewed action, sends the whole program state and the user's
 * properties state to the misc middleware's onStateChanged. Nothing from the action is used.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class WorkoutProgressEffect(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.LongLoadingScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.LongLoadingScreenViewed, state: GlobalState) {
        repository.norteTixMiscMiddleware.onStateChanged(
            newState = state.norteTixState,
            userState = state.userState.userPropertiesState,
        )
    }
}
