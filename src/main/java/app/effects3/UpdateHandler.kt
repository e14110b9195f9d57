/*
 * Forwards the entry id and both sources of an OpenEditWeightEntry action to the scale
 * middleware's trackWeightAdded call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class UpdateHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleAction.OpenEditWeightEntry
        val globalState = state as GlobalState

        // The screen and data sources stay separate arguments and are passed through unchanged.
        store.scaleMiddleware.trackWeightAdded(
            entryId = scaleAction.entryId,
            screenSource = scaleAction.screenSource,
            dataSource = scaleAction.dataSource
        )
    }
}
