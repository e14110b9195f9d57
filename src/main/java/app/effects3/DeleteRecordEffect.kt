/*
 * On ScaleAction.DeleteManualSolriLorClicked, passes the action's source to the scale middleware's
 * trackAddWeightTapped; only that field is used, and the global state is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Tracks the tap with its source.
 */
internal class DeleteRecordEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteManualSolriLorClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.DeleteManualSolriLorClicked, state: GlobalState) {
        owner.scaleMiddleware.trackAddWeightTapped(action.source)
    }
}
