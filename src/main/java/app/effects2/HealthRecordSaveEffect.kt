package app.effects2

import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class HealthRecordSaveEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as ManualDataAction.OpenEditStepsDataPoint).let {
            (output as GlobalState).run {
                // The action's source is passed as localSource and its statsSource as apiSource,
                // so swapping them changes which source is edited.
                hrvFeature.braceletsDataMiddleware.openEditStepsDataPoint(dataPointsId = action.dataPointIds, localSource = action.source, apiSource = action.statsSource)
            }
        }
    }
}
