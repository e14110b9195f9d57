package data.dates

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState
import healthmetrics.DateRangeMode
import healthmetrics.MuscleMassAction

/**
 Effect value that initiates the loading of muscle mass data.

 This class is responsible for dispatching an action to load muscle mass data from the
 provided feature instance. It is meant to be used with the Redux architecture.

 @param feature The instance of MuscleMassFeature that provides access to muscle mass data.
 */
class InitialLoadEffect(private val feature: MuscleMassFeature) :
    StateHandler<GlobalState> {
    override suspend fun handle(globalState: GlobalState) {
        // This dispatches instead of calling the middleware directly. That way the reducer sees
        // Load and moves Initial or Error to Loading, and LoadRangeEffect performs the fetch.
        feature.actionDispatcher.dispatch(MuscleMassAction.Load(DateRangeMode.Default))
    }
}
