/*
 * Opens the sedentary reminder screen through the bracelets user interactions middleware when the
 * bracelets screen requests it; neither the action nor the global state supplies any argument.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetProgressStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletsScreenAction.OpenSedentaryReminderScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenSedentaryReminderScreen, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.openSedentaryReminderScreen()
    }
}
