package data.dates

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import healthmetrics.MuscleMassAction

class RefreshRangeEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MuscleMassAction.RefreshAggregatedMuscleMassData> {
    override suspend fun handle(
        action: MuscleMassAction.RefreshAggregatedMuscleMassData,
        globalState: GlobalState
    ) {
        // The range comes from the action. Load state and scale state are read from global state
        // at handling time.
        feature.muscleMassDataMiddleware.refreshRange(
            action.dateRange,
            globalState.userState.userPropertiesState,
            globalState.scaleState
        )
    }
}
