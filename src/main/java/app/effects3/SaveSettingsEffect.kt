package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * The click only opens the confirmation; the navigator has no call for it.
 */
internal class SaveSettingsEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteAllUnusualWeighInsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.DeleteAllUnusualWeighInsClicked, state: GlobalState) {
        // Nothing to run.
    }
}
