package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

class SaveDataRangeSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Cast assumes TrackFenmeToEntry; the new entry and the current water-percentage
        // state go to the middleware together.
        feature.fenmeToDataMiddleware.syncState(
            entry = (action as TrackEntryAction.TrackFenmeToEntry).entry,
            state = state.healthMetricsState.localMetricsState.fenmeToState
        )
    }
}
