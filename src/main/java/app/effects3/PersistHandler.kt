/*
 * Passes the timestamps carried by a DeleteScaleMeasurements action to the scale middleware's
 * syncScaleList call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

class PersistHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleDataAction.DeleteScaleMeasurements
        val globalState = state as GlobalState

        // The timestamps go through unfiltered, so an empty list is forwarded as it is.
        store.scaleMiddleware.syncScaleList(
            timestamps = scaleAction.timestamps
        )

    }
}
