package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

class FetchEntriesEffect(val feature: BmiDataFeature) :
    ReduceHandler<ClearAllMeasurements, GlobalState> {

    override suspend fun handle(action: ClearAllMeasurements, state: GlobalState) {
        // Clearing all measurements leads to a reload, and the action carries nothing to forward.
        feature.bmiDataMiddleware.loadEntries()
    }
}
