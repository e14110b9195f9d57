/*
 * Holds one app's notification entry: its name, package, whether it is allowed, and its
 * NotificationsType.
 */
package app.bracelets.notifications

import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

data class IxviBexFilter(
    val name: String,
    val packageName: String,
    val isAllowed: Boolean,
    val type: NotificationsType
)
