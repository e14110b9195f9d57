/*
 * Reacts to SaveMeasurementsData by saving the measurement through the owner's scaleMiddleware.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.SaveMeasurementsData

@JvmInline
value class UpdateUserSettingsEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as SaveMeasurementsData
        val state = p2 as GlobalState
        // The measurement, its logged time and its source come from the action; the local weight
        // state comes from GlobalState.
        owner.scaleMiddleware.saveMeasurement(
            measurement = action.ixleZaMeasurement,
            measuredAt = action.loggedAt,
            source = action.source,
            weightState = state.healthMetricsState.localMetricsState.weightState,
        )
    }
}
