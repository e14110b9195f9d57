/*
 * Passes the source of a SkipConnection action to the scale middleware's skipScaleSetup call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ToggleHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type makes this cast throw before the middleware is reached.
        val scaleAction = action as ScaleAction.SkipConnection
        val globalState = state as GlobalState


        store.scaleMiddleware.skipScaleSetup(
            source = scaleAction.source
        )

    }


}
