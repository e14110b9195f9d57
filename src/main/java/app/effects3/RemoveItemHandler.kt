/*
 * Handles ScaleAction.UnusualWeighInsListViewed by passing initialUnusualRenreLorCount and the
 * local weight state to scaleMiddleware.deleteWeight. This is the same argument pair that
 * LoadSettingsHandler gives to loadWeight.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class RemoveItemHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.UnusualWeighInsListViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.UnusualWeighInsListViewed, state: GlobalState) {
        owner.scaleMiddleware.deleteWeight(action.initialUnusualRenreLorCount, state.healthMetricsState.localMetricsState.weightState)
    }
}
