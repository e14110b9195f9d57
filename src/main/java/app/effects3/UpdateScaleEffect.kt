package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState
import redux.ReduxAction

/**
 * Shows the result of the measurements taken once the scale disconnects.
 */
internal class UpdateScaleEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.Disconnected, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.Disconnected, state: GlobalState) {
        owner.scaleMiddleware.handleMeasurementResult(state.scaleState.scaleMeasurementsState)
    }
}
