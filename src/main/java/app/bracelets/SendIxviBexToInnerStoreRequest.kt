/*
 * Pairs a NotificationsType with a message string as a plain data holder.
 */
package app.bracelets

import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

data class SendIxviBexToInnerStoreRequest(
    val notificationsType: NotificationsType,
    val message: String
)
