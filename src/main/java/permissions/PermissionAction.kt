/*
 * Defines the closed set of actions for the permission flow of a Redux-style store: loading and
 * reporting statuses, a check that carries a callback for each outcome, request results (granted,
 * denied, cancelled, closed), and effects such as the go-to-settings snackbar or the Bluetooth
 * prompts. Because the interface is sealed, every subtype is declared here, so a `when` over
 * PermissionAction can be exhaustive. Four subtypes are also marked UiEffect.
 */
package permissions

import redux.ReduxAction
import redux.UiEffect
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

sealed interface PermissionAction : ReduxAction {

    data object Load : PermissionAction

    /**
     * Maps each permission to its status; LinkedHashMap keeps the entries in the order they were
     * inserted.
     */
    data class Loaded(
        val permissions: LinkedHashMap<Permission, PermissionStatus>
    ) : PermissionAction

    /**
     * Bundles the permissions to check with one suspend callback per outcome. Every callback
     * except onGranted receives the Permission it concerns, and the defaulted ones do nothing, so
     * a caller must supply only onViewed, onRequested, onCancelled and onGranted. As a
     * LinkedHashSet, permissions keeps insertion order and holds no duplicates.
     */
    data class Check(
        val permissions: LinkedHashSet<Permission>,
        val reason: PermissionReason,
        val onViewed: suspend (Permission) -> Unit,
        val onRequested: suspend (Permission) -> Unit,
        val onDenied: suspend (Permission) -> Unit = {},
        val onCancelled: suspend (Permission) -> Unit,
        val onClosed: suspend (Permission) -> Unit = {},
        val onSnackbarViewed: suspend (Permission) -> Unit = {},
        val onSnackbarClicked: suspend (Permission) -> Unit = {},
        val onGranted: suspend () -> Unit
    ) : PermissionAction {
        /**
         * The form the AI scanner's camera request is written in (BraleRoActionHandler): granted and
         * denied first, then the other outcomes by name. A permanent denial is the one the
         * go-to-settings snackbar follows; nothing is done on a request.
         */
        constructor(
            permissions: LinkedHashSet<Permission>,
            reason: PermissionReason,
            onGranted: suspend () -> Unit,
            onDenied: suspend (Permission) -> Unit,
            onPermanentlyDenied: suspend (Permission) -> Unit,
            onRationaleShown: suspend (Permission) -> Unit,
            onRationaleDismissed: suspend (Permission) -> Unit,
            onSettingsClosed: suspend (Permission) -> Unit,
        ) : this(
            permissions, reason, onViewed = onRationaleShown, onRequested = {}, onDenied = onDenied,
            onCancelled = onRationaleDismissed, onClosed = onSettingsClosed, onSnackbarViewed = onPermanentlyDenied,
            onGranted = onGranted,
        )
    }

    data class Request(val permission: Permission) : PermissionAction, UiEffect

    data class Denied(val permission: Permission, val shouldPromptToSettings: Boolean) : PermissionAction

    data class Granted(val permission: Permission) : PermissionAction

    data class Cancel(val permission: Permission) : PermissionAction

    data class Close(val permission: Permission) : PermissionAction

    data class OpenAppSystemSettings(val permission: Permission) : PermissionAction

    data object ClosePermissionScreen : PermissionAction

    data class PermissionStatusChanged(val permissions: Map<Permission, PermissionStatus>) : PermissionAction

    data class RequestSpecialPermission(val permissionType: PermissionType) : PermissionAction

    data object ClearRequest : PermissionAction

    // Always refers to the notification permission.
    class IncrementNumberOfRequestedPermission : PermissionAction {
        /**
         * Equality depends on the type alone, so any two instances are equal; hashCode returns a
         * single constant, which keeps equal instances hashing alike, as a data object would.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is IncrementNumberOfRequestedPermission

        override fun hashCode(): Int = -1925850455

        override fun toString(): String =
            "IncrementNumberOfRequestedPermission(permission=android.permission.POST_NOTIFICATIONS)"
    }

    /**
     * Because key takes part in data-class equality, two snackbar actions for the same permission
     * but with different keys compare unequal.
     */
    data class ShowGoToSettingsSnackbar(val permission: Permission, val key: Long) : PermissionAction, UiEffect

    data object AskBluetoothPermissions : PermissionAction, UiEffect

    data object AskBluetoothTurnOn : PermissionAction, UiEffect

    /**
     * Unlike the other actions, this one carries the permission as a plain String, which
     * TurnOnPermissionHandler passes on unchanged.
     */
    data class TurnOnPermission(val permission: String) : PermissionAction

}
