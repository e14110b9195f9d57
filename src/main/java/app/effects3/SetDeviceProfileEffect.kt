package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * The navigator has no call for the auth screen view.
 */
internal class SetDeviceProfileEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.AuthScaleScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.AuthScaleScreenViewed, state: GlobalState) {
        // Nothing to run.
    }
}
