/*
 * Reacts to a DeleteWeightEntryConfirmResult action by passing its entry, deletionConfirmed flag
 * and source, in that order, to scaleMiddleware.saveWeightFromTap. The state argument is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class AddWeightTapHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DeleteWeightEntryConfirmResult, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleAction.DeleteWeightEntryConfirmResult,
        state: GlobalState
    ) {
        store.scaleMiddleware.saveWeightFromTap(
            action.entry,
            action.deletionConfirmed,
            action.source
        )
    }
}
