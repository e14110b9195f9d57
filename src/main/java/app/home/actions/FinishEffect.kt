/*
 * On a recommended workout click, clears the items held by the items middleware; no field of the
 * action or the state is read.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FinishEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // These casts throw ClassCastException for any other action, or if the state is not a
        // GlobalState.
        action as HomeAction.RecommendedWorkoutClicked
        state as GlobalState
            // RecommendedWorkoutClicked clears the items.
            deps.itemsMiddleware.clearItems()
    }
}
