/*
 * Defines exactly two singleton notification actions, open and dismiss, so a `when` over them can
 * be exhaustive.
 */
package notification

sealed class NotificationAction {
    object Open : NotificationAction()
    object Dismiss : NotificationAction()
}
