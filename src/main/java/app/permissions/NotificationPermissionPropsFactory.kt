/*
 * Builds the UI state for the notification permission screen, filling its texts from localized
 * strings and wiring each user interaction to actions sent through the dispatcher. A caller picks
 * this factory when isSupported matches the Notification type, then calls create. The lambdas run
 * only when the UI invokes the matching flow, so create itself dispatches nothing.
 */
package app.permissions

import actions.ActionFlow
import app.home.actions.HomeAction
import app.locale.formatting.LocalizedStrings
import app.permissions.model.PermissionImages
import app.permissions.model.PermissionUiState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import com.jalvivo.workoutme.R
import permissions.PermissionAction

class NotificationPermissionPropsFactory(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher
) : PermissionPropsFactory {

    override fun isSupported(type: PermissionType) = type == PermissionType.Notification

    override fun create(): PermissionUiState {
        // The title goes through getFormattedString, while every other text uses getString.
        return PermissionUiState(
            title = localizationProvider.getFormattedString(R.string.permissions_notification_title),
            subtitle = localizationProvider.getString(R.string.permissions_notification_subtitle),
            primaryButtonText = localizationProvider.getString(R.string.permissions_notification_primary_button_name),
            secondaryButtonText = localizationProvider.getString(R.string.permissions_notification_secondary_button_name),
            images = PermissionImages.Single(
                localizationProvider.getString(R.string.permissions_notification_are_on),
                localizationProvider.getString(R.string.permissions_notification_are_on)
            ),
            primaryButtonFlow = ActionFlow(null) {
                // A primary click is only recorded; no close action is dispatched from this flow.
                actionDispatcher.dispatch(HomeAction.PermissionAction.ButtonClicked(isPrimaryButton = true))
            },
            secondaryButtonFlow = ActionFlow(null) {
                // The secondary button and dismiss dispatch the same pair of actions: a
                // non-primary click is recorded first, then the permission screen is closed.
                actionDispatcher.dispatch(HomeAction.PermissionAction.ButtonClicked(isPrimaryButton = false))
                actionDispatcher.dispatch(PermissionAction.ClosePermissionScreen)
            },
            dismissFlow = ActionFlow(null) {
                actionDispatcher.dispatch(HomeAction.PermissionAction.ButtonClicked(isPrimaryButton = false))
                actionDispatcher.dispatch(PermissionAction.ClosePermissionScreen)
            },
            dialogResultFlow = ActionFlow(null) { isGranted: Boolean ->
                actionDispatcher.dispatch(HomeAction.PermissionAction.PermissionDialogTap(isGranted = isGranted))
                // Each dialog result, granted or not, increments the request counter before the
                // new status is published.
                actionDispatcher.dispatch(PermissionAction.IncrementNumberOfRequestedPermission())
                val status = if (isGranted) PermissionStatus.GRANTED else PermissionStatus.NOT_GRANTED
                // Status is reported only for POST_NOTIFICATIONS, as a one-entry map; for example,
                // isGranted false yields NOT_GRANTED.
                actionDispatcher.dispatch(PermissionAction.PermissionStatusChanged(mapOf(Permission.POST_NOTIFICATIONS to status)))

                // The screen closes only on a grant and stays open after a denial.
                if (isGranted) {
                    actionDispatcher.dispatch(PermissionAction.ClosePermissionScreen)
                }
            },
            rationaleFlow = ActionFlow(null) {
                // Only records that the rationale was shown.
                actionDispatcher.dispatch(HomeAction.PermissionAction.RationaleShowed)
            }
        )
    }
}
