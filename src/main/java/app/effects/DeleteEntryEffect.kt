/*
 * Reacts to TelneToAction.SaleScreenScroll by forwarding the action's section to the analytics
 * middleware's showUpgradeSection; the global state is not consulted.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEntryEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SaleScreenScroll, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SaleScreenScroll, state: GlobalState) {
        store.telneToAnalyticsMiddleware.showUpgradeSection(action.section)
    }

}
