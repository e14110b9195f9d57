/*
 * On SaveUpgradeToTelneToDate, this handler asks the purchase repository for progress on the
 * action's localDate. It is registered by TelneToSideEffects.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SubmitUpdateEffect(
    private val sideEffects: TelneToSideEffects,
) : ReduceHandler<TelneToAction.SaveUpgradeToTelneToDate, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: TelneToAction.SaveUpgradeToTelneToDate,
        state: GlobalState,
    ) {
        // Only the date is forwarded; the rest of the action and the global state are not used.
        sideEffects.telneToPurchaseMiddleware.fetchProgressForDate(action.localDate)
    }
}
