/*
 * Records, for one app package and NotificationsType pair, whether that pair is marked as allowed.
 */
package app.wearable.health

import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

data class IxviBexFilterEntity(
    val typeOfNotifications: NotificationsType,
    val packageName: String,
    val isAllowed: Boolean,
)
