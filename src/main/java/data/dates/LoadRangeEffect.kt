package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.MuscleMassAction

/**
 Effect class responsible for loading a range of muscle mass data.

 @param feature The MuscleMassFeature instance that provides data.
 @property feature The MuscleMassFeature instance that provides data.
 */
internal class LoadRangeEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MuscleMassAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MuscleMassAction.Load, globalState: GlobalState) {
        // The date range comes from the action. The load state is read from userState when the
        // action is handled, not when it was dispatched.
        feature.muscleMassDataMiddleware.loadRange(
            action.dateRange,
            globalState.userState.userPropertiesState
        )
    }
}
