/*
 * Forwards the source of an OpenConnectHelpDialogClicked action to the scale middleware's
 * openConnectHelp call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class NavigateHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Other action types make this cast throw.
        val scaleAction = action as ScaleAction.OpenConnectHelpDialogClicked
        val globalState = state as GlobalState

        store.scaleMiddleware.openConnectHelp(source = scaleAction.source)

    }
}
