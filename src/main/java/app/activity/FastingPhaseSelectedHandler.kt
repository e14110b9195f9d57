/*
 * Turns the rate-us popup's button choice into the core middleware's notifications-enabled
 * setting.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class FastingPhaseSelectedHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.ShowRateUsPopUp, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.ShowRateUsPopUp, state: GlobalState) {
        // The cast throws unless the fasting state is Available, so the setting is applied only in
        // that state.
        val fastingState = state.fastingState as FastingState.Available
        store.fastingCoreMiddleware.setNotificationsEnabled(action.isButtonOk)
    }
}
