/*
 * Responds to a DeleteScaleDeclineClick action by telling the scale middleware to clear its draft;
 * no action field is used.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class RefreshHandler2<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Only this nested action type passes the cast; any other throws.
        val scaleAction = action as ScaleAction.DeleteScaleAction.DeleteScaleDeclineClick
        val globalState = state as GlobalState
        store.scaleMiddleware.clearDraft()
    }
}
