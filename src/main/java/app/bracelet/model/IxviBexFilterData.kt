package app.bracelet.model

import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

/**
 * One allow or deny entry per notification type and app package name.
 */
data class IxviBexFilterData(
    val typeOfNotifications: NotificationsType,
    val packageName: String,
    val isAllowed: Boolean
) {
    /** The same flag, under the name most readers use. */
    val allowed: Boolean get() = isAllowed
}
