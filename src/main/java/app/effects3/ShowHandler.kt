/*
 * Forwards the type, value, text and interaction fields of a ScaleBodyExplainerViewed action to
 * the scale middleware's trackInteraction call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ShowHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleAction.ScaleBodyExplainerViewed
        val globalState = state as GlobalState

        // The four fields are passed through unchanged, and the global state is not read.
        store.scaleMiddleware.trackInteraction(
            type = scaleAction.type,
            value = scaleAction.value,
            text = scaleAction.text,
            interaction = scaleAction.interaction
        )
    }

}
