package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * The delete click only opens the confirmation; the navigator has no call for it.
 */
internal class StopTimerEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteScaleAction.DeleteScaleClick, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.DeleteScaleAction.DeleteScaleClick, state: GlobalState) {
        // Nothing to run.
    }
}
