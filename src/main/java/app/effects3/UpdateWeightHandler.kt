/*
 * Handles ScaleAction.MyScaleScreenViewed by passing three resource values from the action to
 * scaleMiddleware.logMeasurement. The userState and the local metrics state from the global state
 * go along with them.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class UpdateWeightHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.MyScaleScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.MyScaleScreenViewed, state: GlobalState) {
        owner.scaleMiddleware.logMeasurement(
            state.userState,
            action.measBottomTestRes,
            action.bmiBottomTextRes,
            action.bmiTypeRes,
            state.healthMetricsState.localMetricsState
        )
    }
}
