package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearMeasurementsDataForDay

class UpdateItemHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ClearMeasurementsDataForDay, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ClearMeasurementsDataForDay,
        state: GlobalState
    ) {
        // Fetches weights for the action's localDate. Global state is not read.
        store.scaleMiddleware.fetchWeightsForDate(action.localDate)
    }
}
