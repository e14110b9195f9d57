/*
 * Handles ScaleAction.UnusualSolriLorEntryClicked by passing the clicked entry's id and the local
 * weight state to scaleMiddleware.openUnusualSolriLor. No other state is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SaveWeightHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.UnusualSolriLorEntryClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.UnusualSolriLorEntryClicked, state: GlobalState) {
        owner.scaleMiddleware.openUnusualSolriLor(
            action.id,
            state.healthMetricsState.localMetricsState.weightState
        )
    }
}
