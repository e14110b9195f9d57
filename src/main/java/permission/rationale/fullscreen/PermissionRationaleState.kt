/*
 * Models the rationale screen as Initial, before any data exists, or Loaded, which carries the
 * permission, title and description resource ids with defaults, button props and the close action.
 */
package permission.rationale.fullscreen

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.workoutme.R

sealed interface PermissionRationaleState {

    data object Initial : PermissionRationaleState

    data class Loaded(
        val permission: Permission,
        val titleResId: Int = R.string.permissions_notification_title,
        val descriptionResId: Int = R.string.permissions_alarms_subtitle,
        val requestProps: PermissionButtonProps,
        val cancelProps: PermissionButtonProps,
        val closeProps: ActionFlow<suspend () -> Unit>,
    ) : PermissionRationaleState
}
