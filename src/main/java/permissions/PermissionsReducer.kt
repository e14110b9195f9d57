/*
 * Computes the next PermissionState from an action as a pure function. Load results and status
 * changes create or update the status map. Check opens a request for permissions that are not yet
 * granted, Granted and Denied update single entries, and ClearRequest drops the request. Unhandled
 * action types, and actions that need Loaded but arrive in Initial, return the state unchanged.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus

internal object PermissionsReducer : (PermissionState, PermissionAction) -> PermissionState {
    fun reduce(state: PermissionState, action: PermissionAction): PermissionState = when {
        // Loaded replaces the whole map but keeps any pending request. Coming from Initial, it
        // starts with no request.
        action is PermissionAction.Loaded -> when (state) {
            PermissionState.Initial -> PermissionState.Loaded(action.permissions, null)
            is PermissionState.Loaded -> state.copy(permissions = action.permissions)
        }

        // This branch merges instead of replacing: keys from the action win and other keys stay.
        // For example, {A:GRANTED, B:NOT_GRANTED} plus {B:GRANTED} leaves both granted.
        action is PermissionAction.PermissionStatusChanged -> when (state) {
            PermissionState.Initial -> PermissionState.Loaded(action.permissions, null)
            is PermissionState.Loaded -> state.copy(permissions = state.permissions + action.permissions)
        }

        action is PermissionAction.Check -> when (state) {
            is PermissionState.Loaded -> {
                // Overwrites any existing request. Permissions missing from the map count as not
                // granted and are kept, and filterTo into a LinkedHashSet preserves the action's
                // order.
                state.copy(
                    request = PermissionsRequest(
                        permissions = action.permissions.filterTo(LinkedHashSet()) { permission ->
                            state.permissions[permission] != PermissionStatus.GRANTED
                        },
                        reason = action.reason,
                        onViewed = action.onViewed,
                        onRequested = action.onRequested,
                        onDenied = action.onDenied,
                        onCancelled = action.onCancelled,
                        onClosed = action.onClosed,
                        onSnackbarViewed = action.onSnackbarViewed,
                        onSnackbarClicked = action.onSnackbarClicked,
                        onGranted = action.onGranted
                    )
                )
            }

            else -> state
        }

        action is PermissionAction.Granted -> when (state) {
            is PermissionState.Loaded -> state.copy(
                permissions = state.permissions + (action.permission to PermissionStatus.GRANTED),
                request = state.request?.run {
                    // Drops the newly granted permission from the pending request while keeping
                    // set order. If there is no request, it stays null.
                    copy(permissions = LinkedHashSet(permissions - action.permission))
                }
            )

            else -> state
        }

        // Denied only updates the status, so the pending request still contains the permission.
        action is PermissionAction.Denied -> when (state) {
            is PermissionState.Loaded -> state.copy(
                permissions = state.permissions + (action.permission to PermissionStatus.NOT_GRANTED)
            )

            else -> state
        }

        action is PermissionAction.ClearRequest -> when (state) {
            is PermissionState.Loaded -> {
                state.copy(request = null)
            }
            else -> state
        }

        else -> state
    }

    /**
     * Lets the object be passed wherever a reducer function type is expected, by delegating to
     * reduce.
     */
    override fun invoke(state: PermissionState, action: PermissionAction): PermissionState = reduce(state, action)
}
