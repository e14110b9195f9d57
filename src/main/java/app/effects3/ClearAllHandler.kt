package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ClearAllHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenScaleAuthScreen, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleAction.OpenScaleAuthScreen,
        state: GlobalState
    ) {
        // OpenScaleAuthScreen only hides the connection dialog. Nothing from the action or state
        // is used.
        store.scaleMiddleware.hideConnectionDialog()
    }
}
