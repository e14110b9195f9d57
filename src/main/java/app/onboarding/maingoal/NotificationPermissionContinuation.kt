/*
 * Reports a notification permission result. When post notifications are supported, it increments
 * the requested-permission count, records the POST_NOTIFICATIONS status, then dispatches
 * GrantNotificationPermission. On unsupported SDK versions nothing is dispatched at all.
 */
package app.onboarding.maingoal

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import permissions.PermissionAction

internal suspend fun NotificationPermissionContinuation(
    granted: Boolean,
    mapper: MainGoalViewStateMapper,
    actionDispatcher: ActionDispatcher
) {
    // The mapper is used only for this SDK check.
    if (mapper.sdkVersionProvider.isPostNotificationsSupported()) {
        val permissionStatus =
            if (granted) PermissionStatus.GRANTED else PermissionStatus.NOT_GRANTED
        actionDispatcher.dispatch(PermissionAction.IncrementNumberOfRequestedPermission())
        actionDispatcher.dispatch(
            PermissionAction.PermissionStatusChanged(
                mapOf(Pair(Permission.POST_NOTIFICATIONS, permissionStatus))
            )
        )
        actionDispatcher.dispatch(OnboardingAction.GrantNotificationPermission(granted))
    }
}
