/*
 * Forwards a refresh of aggregated muscle mass data to the middleware, with the requested range,
 * the user properties state and the scale state from global state.
 */
package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.MuscleMassAction

internal class RefreshRangeEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MuscleMassAction.RefreshAggregatedMuscleMassData, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: MuscleMassAction.RefreshAggregatedMuscleMassData,
        globalState: GlobalState
    ) {
        feature.muscleMassDataMiddleware.refreshRange(
            action.dateRange,
            globalState.userState.userPropertiesState,
            globalState.scaleState
        )
    }
}
