/*
 * On the stories start-workout-clicked action, passes the current program content state, whatever
 * its variant, to the misc middleware's onVersionChanged. No field of the action is read.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ProgramLoadEffect2(

    private val repository: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.StoriesAction.StartWorkoutClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.StoriesAction.StartWorkoutClicked, state: GlobalState) {
        val programState = state.norteTixState
        repository.norteTixMiscMiddleware.onVersionChanged(
            newState = programState.versionedContentState
        )

    }

}
