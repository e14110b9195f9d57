/*
 * Handles ScaleAction.OpenScaleSupport by passing the user's userPropertiesState to
 * scaleMiddleware.processMeasurement. The action itself carries nothing that is used.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class LoadAccountHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.OpenScaleSupport, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenScaleSupport, state: GlobalState) {
        owner.scaleMiddleware.processMeasurement(state.userState.userPropertiesState)
    }
}
