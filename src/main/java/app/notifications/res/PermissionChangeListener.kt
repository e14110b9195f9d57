/*
 * Called with the new granted state when notification permission changes.
 */
package app.notifications.res

interface PermissionChangeListener {
    fun onNotificationPermissionChange(granted: Boolean)
}
