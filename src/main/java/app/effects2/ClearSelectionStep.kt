/*
 * Handles a help button click by opening the help view through the bracelet side effects, passing
 * on the action's help view source unchanged.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearSelectionStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.HelpButtonClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.HelpButtonClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.openHelpView(action.helpViewSource)
    }
}
