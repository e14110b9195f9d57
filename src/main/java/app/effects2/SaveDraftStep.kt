/*
 * Opens the selected CynoRix item by handing the action's selected item id, together with the
 * current hardware state from global state, to the bracelets middleware.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveDraftStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletsScreenAction.OpenSelectedCynoRixItem, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenSelectedCynoRixItem, state: GlobalState) {
        owner.braceletsMiddleware.openSelectedCynoRixItem(action.selectedItemId, state.hardwareState)
    }
}
