/*
 * Turns the two outcomes of the end-fasting dialog into fixed sequences of FastingAction
 * dispatches, each awaited in turn on the shared dispatcher.
 */
package app.fasting

import app.activity.FastingAction
import app.redux.ActionDispatcher

class EndFastingDispatchHolder(val actionDispatcher: ActionDispatcher) {
    suspend fun onDismissRequested() {
        actionDispatcher.dispatch(FastingAction.BackPressed)
        actionDispatcher.dispatch(FastingAction.EndFastingCancelled)
    }

    /**
     * Confirmation is dispatched before navigating back and finishing.
     */
    suspend fun onStopFastingClicked() {
        actionDispatcher.dispatch(FastingAction.EndFastingConfirmed)
        actionDispatcher.dispatch(FastingAction.BackPressed)
        actionDispatcher.dispatch(FastingAction.FinishFasting)
    }
}
