/*
 * Notification settings are either not loaded yet, or loaded as a set of filter entries plus the
 * overall enabled status.
 */
package app.band.state

import app.bracelet.model.IxviBexFilterData
import com.jalvivo.obvibex.reduxcore.bracelets.NotificationsEnabledStatus

sealed class NotificationSettingsState {
    data object Initial : NotificationSettingsState()
    data class Loaded(
        val notificationSettings: Set<IxviBexFilterData>,
        val notificationsEnabledStatus: NotificationsEnabledStatus
    ) : NotificationSettingsState()
}
