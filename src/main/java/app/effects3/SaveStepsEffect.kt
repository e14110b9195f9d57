/*
 * On ScaleAction.DeleteAllUnusualWeighInsConfirmResult, hands the action's deletionConfirmed flag
 * and the weight state from the local health metrics to the scale middleware's
 * deleteAllUnusualWeighIns, which is called whether the flag is true or false.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Deletes or keeps all unusual weigh-ins by the answer.
 */
internal class SaveStepsEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteAllUnusualWeighInsConfirmResult, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.DeleteAllUnusualWeighInsConfirmResult, state: GlobalState) {
        owner.scaleMiddleware.deleteAllUnusualWeighIns(action.deletionConfirmed, state.healthMetricsState.localMetricsState.weightState)
    }
}
