/*
 * Converts an UpdateState into the debug panel's app-update view state and wires back navigation
 * and update starts to dispatched actions. Only UpdateState.Available yields an available status,
 * and every other state maps to NotAvailable.
 */
package debugpanel.appupdate

import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import app.update2.UpdateAction
import app.update2.UpdateState
import debugpanel.DebugPanelAction
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource

class AppUpdateViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (UpdateState) -> AppUpdateViewState {

    override fun invoke(state: UpdateState): AppUpdateViewState =
        AppUpdateViewState(
            title = DebugPanelFeature.APP_UPDATE.title,
            screenViewed = ActionFlow(null, EmptyAsyncSource()),
            backClicked = ActionFlow(null) {
                // Back clicks dispatch GoBack instead of navigating directly.
                actionDispatcher.dispatch(DebugPanelAction.GoBack)
            },
            updateStatus = if (state is UpdateState.Available) {
                // Passes the available types through unchanged, and the type the user picks is
                // dispatched as StartUpdate(type).
                AppUpdateStatus.Available(
                    updateTypes = state.availableUpdateTypes,
                    startUpdate = ActionFlow(null) { type: UpdateType ->
                        actionDispatcher.dispatch(UpdateAction.StartUpdate(type))
                    }
                )
            } else {
                // Any state that is not Available, whatever its subtype, shows no update.
                AppUpdateStatus.NotAvailable
            }
        )
}
