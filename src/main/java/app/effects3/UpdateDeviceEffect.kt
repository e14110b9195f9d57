/*
 * When the scale reports its measurement unit, the owner's scale middleware converts with that
 * unit, taken from the action, and the user's measurement system, read from the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState
import redux.ReduxAction

/**
 * Follows the scale's unit with the user's measurement system.
 */
internal class UpdateDeviceEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.ScaleMeasurementUnitReceived, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.ScaleMeasurementUnitReceived, state: GlobalState) {
        owner.scaleMiddleware.convertMeasurement(action.unit, state.userState.measurementSystem)
    }
}
