/*
 * Passes the source carried by OpenMealPlan to the core middleware's openMealPlan; the handler
 * reads no state and makes no decision itself.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ResumeEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.OpenMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.OpenMealPlan, state: GlobalState) {
        store.fastingCoreMiddleware.openMealPlan(action.source)
    }
}
