/*
 * On the stories open-workout-details action, forwards the program content state, loaded or not,
 * to the misc middleware's onSourceChanged. The action itself is not read.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ProgramSyncEffect(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.StoriesAction.OpenWorkoutDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.StoriesAction.OpenWorkoutDetails, state: GlobalState) {
        repository.norteTixMiscMiddleware.onSourceChanged(
            newState = state.norteTixState.versionedContentState
        )
    }
}
