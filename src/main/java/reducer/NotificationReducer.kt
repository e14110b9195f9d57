/*
 * Maintains the band's notification settings in ixviBexState, which is either Loaded, with a set
 * of filter entries per type and an enabled status, or not yet loaded. Loading replaces the whole
 * Loaded value. The two click actions only edit an existing Loaded value and are dropped before
 * one exists.
 */
package reducer

import analytics.bracelet.BraceletsNotificationsAction
import app.band.state.BraceletsState
import app.band.state.NotificationSettingsState
import app.bracelet.model.IxviBexFilterData
import com.jalvivo.obvibex.reduxcore.bracelets.NotificationsEnabledStatus

class NotificationReducer : (BraceletsState, BraceletsNotificationsAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: BraceletsNotificationsAction): BraceletsState {
        return when (action) {
            is BraceletsNotificationsAction.BraceletsNotificationsFilterDataLoaded -> {
                state.copy(
                    ixviBexState = NotificationSettingsState.Loaded(
                        notificationSettings = action.filterList,
                        notificationsEnabledStatus = if (action.notificationsEnabled) NotificationsEnabledStatus.ENABLE else NotificationsEnabledStatus.DISABLE
                    )
                )
            }
            is BraceletsNotificationsAction.AllowNotificationsAccessChanged -> {
                val loadedState = state.ixviBexState
                if (loadedState is NotificationSettingsState.Loaded) {
                    state.copy(
                        ixviBexState = loadedState.copy(
                            notificationsEnabledStatus = NotificationsEnabledStatus.PROGRESS
                        )
                    )
                } else state
            }
            is BraceletsNotificationsAction.AllowAppsNotificationsClicked -> {
                val loadedState = state.ixviBexState
                if (loadedState is NotificationSettingsState.Loaded) {
                    val type = action.notificationsType
                    val isAllowed = action.isAllowed
                    // A null isAllowed leaves the settings untouched.
                    if (isAllowed != null) {
                        val updatedFilterData = IxviBexFilterData(
                            typeOfNotifications = type,
                            packageName = type.packageName,
                            isAllowed = isAllowed
                        )
                        // Every entry of the clicked type is removed and one new entry is
                        // appended, so each type keeps one entry. For example, {A allowed, B
                        // denied} with B clicked to allowed becomes {A allowed, B allowed}, and B
                        // is now last in iteration order.
                        val notificationSetting = loadedState.notificationSettings
                            .filter { it.typeOfNotifications != type }
                            .plus(updatedFilterData)
                            .toSet()
                        state.copy(
                            ixviBexState = loadedState.copy(
                                notificationSettings = notificationSetting
                            )
                        )
                    } else state
                } else state
            }
            else -> state
        }
    }

}
