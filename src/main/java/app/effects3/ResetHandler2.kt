/*
 * Reacts to a BackClicked action by calling onScaleBackPressed on the scale middleware with no
 * arguments.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ResetHandler2<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Both casts act only as type checks; neither value is passed on.
        val scaleAction = action as ScaleAction.BackClicked
        val globalState = state as GlobalState

        store.scaleMiddleware.onScaleBackPressed(
        )

    }
}
