/*
 * Reacts to a ClearAllMeasurements action by calling scaleMiddleware.refreshScale, without reading
 * the action or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

internal class ProcessUserInputHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ClearAllMeasurements, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ClearAllMeasurements,
        state: GlobalState
    ) {
        store.scaleMiddleware.refreshScale()
    }
}
