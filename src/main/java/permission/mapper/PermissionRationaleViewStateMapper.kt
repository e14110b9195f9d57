/*
 * Turns the global state into the fullscreen exact-alarms rationale, or into the Initial state
 * when that rationale does not apply. The screen shows it only while a loaded request has exact
 * alarms first.
 */
package permission.mapper

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.di.factories2.DispatcherHolder
import app.di.factories2.ExactAlarmsSuspend1
import app.di.factories2.ExactAlarmsSuspend2
import app.di.factories2.ExactAlarmsSuspend3
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.workoutme.R
import permission.rationale.fullscreen.PermissionButtonProps
import permission.rationale.fullscreen.PermissionRationaleState
import permissions.PermissionState

/**
 * Builds the fullscreen rationale for a pending exact-alarms request; its buttons send Request,
 * Cancel and Close for EXACT_ALARMS through the ExactAlarms invokers.
 */
class PermissionRationaleViewStateMapper(
    actionDispatcher: ActionDispatcher,
) {
    /**
     * Built once per mapper, so all three button flows from every mapping share the same
     * dispatcher wrapper.
     */
    private val dispatcherHolder = DispatcherHolder(actionDispatcher)

    fun mapToViewState(globalState: GlobalState): PermissionRationaleState {
        // Initial is returned when permissions are not loaded, there is no request, or its list is
        // empty.
        val state = globalState.permissionsState as? PermissionState.Loaded ?: return PermissionRationaleState.Initial
        val permission = state.request?.permissions?.firstOrNull() ?: return PermissionRationaleState.Initial
        // Only the first requested permission is checked; a request listing exact alarms after
        // another permission still maps to Initial.
        if (permission != Permission.EXACT_ALARMS) return PermissionRationaleState.Initial
        return PermissionRationaleState.Loaded(
            permission = permission,
            requestProps = PermissionButtonProps(
                R.string.permissions_alarms_primary_button_name,
                ActionFlow(null) { ExactAlarmsSuspend1(dispatcherHolder)() }
            ),
            cancelProps = PermissionButtonProps(
                R.string.permissions_alarms_secondary_button_name,
                ActionFlow(null) { ExactAlarmsSuspend2(dispatcherHolder)() }
            ),
            closeProps = ActionFlow(null) { ExactAlarmsSuspend3(dispatcherHolder)() },
        )
    }
}
