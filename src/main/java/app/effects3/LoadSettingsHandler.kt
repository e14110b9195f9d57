/*
 * Handles ScaleAction.ConfirmUnusualAllWeighInsAsMineClicked by passing the action's
 * initialUnusualRenreLorCount and the local weight state to scaleMiddleware.loadWeight. The rest
 * of the state is left unread.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class LoadSettingsHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.ConfirmUnusualAllWeighInsAsMineClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.ConfirmUnusualAllWeighInsAsMineClicked, state: GlobalState) {
        owner.scaleMiddleware.loadWeight(
            action.initialUnusualRenreLorCount,
            state.healthMetricsState.localMetricsState.weightState
        )
    }
}
