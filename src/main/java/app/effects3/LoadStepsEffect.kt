/*
 * On ScaleConnectionState.ScaleMeasurementReceived, passes the action's measurement type and the
 * hardware state from the global state to the scale middleware's saveMeasurementType; nothing else
 * from the action is used.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState
import redux.ReduxAction

/**
 * Hands the received measurement's type on with the hardware state.
 */
internal class LoadStepsEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.ScaleMeasurementReceived, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.ScaleMeasurementReceived, state: GlobalState) {
        owner.scaleMiddleware.saveMeasurementType(action.measurementType, state.hardwareState)
    }
}
