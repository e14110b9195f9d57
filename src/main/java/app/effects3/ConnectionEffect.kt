package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * A confirmed delete tracks the answer and starts the full scale reset.
 */
internal class ConnectionEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteScaleAction.DeleteScaleConfirmClick, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.DeleteScaleAction.DeleteScaleConfirmClick, state: GlobalState) {
        owner.scaleMiddleware.loadProfile()
    }
}
