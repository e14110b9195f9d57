package app.di17

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus

/**
 * The permission events of PermissionsMiddlewareImpl: the notification permission's status when
 * the permissions are read, and each permission request with the reason it is asked for.
 */
class Analytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackPermissionStatus(status: PermissionStatus) {
        analyticsTracker.track(PermissionStatusEvent(status))
    }

    fun trackPermissionRequest(permission: Permission, reason: PermissionReason) {
        analyticsTracker.track(PermissionRequestEvent(permission, reason))
    }

    private class PermissionStatusEvent(status: PermissionStatus) : AnalyticsEvent(
        category = "permissions",
        name = "notifications_permission_status",
        params = mapOf("status" to status.name.lowercase()),
    )

    private class PermissionRequestEvent(permission: Permission, reason: PermissionReason) : AnalyticsEvent(
        category = "permissions",
        name = "permission_request",
        params = mapOf("permission" to permission.name.lowercase(), "reason" to reason.name.lowercase()),
    )
}
