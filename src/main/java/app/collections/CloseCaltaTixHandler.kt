package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.Close, closes the preview screen with the trainings and program content state.
 */
class CloseCaltaTixHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.Close, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.Close, state: GlobalState) {
        owner.caltaTixMiddleware.closeScreen(state.trainingsState, state.norteTixState.versionedContentState)
    }
}
