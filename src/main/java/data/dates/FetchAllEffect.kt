package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.scale.action.ClearAllMeasurements

/**
 * Effect that fetches all muscle mass data.
 *
 * This class is responsible for fetching all muscle mass data when the [ClearAllMeasurements] action is received.
 *
 * @param feature The muscle mass feature to be used for fetching data.
 */
internal class FetchAllEffect(private val feature: MuscleMassFeature) : ReduceHandler<ClearAllMeasurements, GlobalState, ReduxAction> {
    /**
     * Nothing in the ClearAllMeasurements action is read. fetchAll takes no arguments, so every
     * clear leads to one full fetch.
     */
    override suspend fun reduce(action: ClearAllMeasurements, globalState: GlobalState) {
        this.feature.muscleMassDataMiddleware.fetchAll()
    }
}
