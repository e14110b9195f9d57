/*
 * Forwards the preview's back click to the preview middleware's onBackPressed, reading nothing
 * from the action or the state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.BackClicked, goes back from the preview.
 */
class BackClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.BackClicked, state: GlobalState) {
        // The global state is not passed on.
        owner.caltaTixMiddleware.onBackPressed()
    }
}
