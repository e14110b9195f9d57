/*
 * Adapts the tracker's trackPermissionRequested to a suspend callback taking a Permission, and
 * forwards each permission unchanged.
 */
package app.reminders.middleware

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import drabeto.RemindersAnalyticsTracker

private class PermissionEnableHandlerReference(
  private val receiver: RemindersAnalyticsTracker
) : suspend (Permission) -> Unit {
  override suspend fun invoke(permission: Permission) {
    receiver.trackPermissionRequested(permission)
  }
}
