/*
 * Forwards the day offset, weight, message and single-data flag of a ScaleMeasGraphTap action to
 * the scale middleware's updateScaleName call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class TrackEventHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleAction.ScaleMeasGraphTap
        val globalState = state as GlobalState
        // daysFromCurrent is passed as position and isSingleData as isSingle; no value is
        // converted on the way.
        store.scaleMiddleware.updateScaleName(
            position = scaleAction.daysFromCurrent,
            weight = scaleAction.weight,
            message = scaleAction.message,
            isSingle = scaleAction.isSingleData
        )
    }
}
