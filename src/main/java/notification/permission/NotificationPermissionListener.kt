/*
 * Callback contract that receives the notification permission value as a Boolean.
 */
package notification.permission

interface NotificationPermissionListener {
    fun onNotificationPermissionChanged(permission: Boolean)
}
