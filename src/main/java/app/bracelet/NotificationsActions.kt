/*
 * Declares notification commands: suspending loads and saves that take a BraceletsState or a type
 * and a flag, and non-suspending reset, clear, show and hide calls with no arguments.
 * updateNotificationSettings alone returns Unit?.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.band.state.NotificationSettingsState
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

interface NotificationsActions {

    suspend fun loadNotificationSettings(state: BraceletsState)

    /**
     * canUpdate is a nullable Boolean, so an implementation must handle true, false and null.
     */
    suspend fun saveNotificationsType(canUpdate: Boolean?, type: NotificationsType, isEnabled: Boolean)

    fun updateNotificationSettings(payload: NotificationSettingsState): Unit?

    suspend fun fetchNotifications(state: BraceletsState)

    suspend fun toggleNotifications(isEnabled: Boolean)

    fun resetNotifications()

    fun clearNotifications()

    fun showNotifications()

    fun hideNotifications()
}
