/*
 * Covers the whole notifications flow, from opening the screen and loading the filter to access
 * changes and leaving.
 */
package analytics.bracelet

import app.bracelet.model.IxviBexFilterData
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

/**
 * Sealed: every band notifications action is declared here; NotificationReducer handles the state
 * changes and the band side effects the rest.
 */
sealed class BraceletsNotificationsAction : BandAction {
    data object LaunchBraceletsNotifications : BraceletsNotificationsAction()
    data object LoadBraceletsNotificationsFilter : BraceletsNotificationsAction()
    /**
     * A Set, so a repeated filter entry is kept once.
     */
    data class BraceletsNotificationsFilterDataLoaded(
        val filterList: Set<IxviBexFilterData>,
        val notificationsEnabled: Boolean
    ) : BraceletsNotificationsAction()
    data class AllowNotificationsAccessChanged(val isAllowed: Boolean) : BraceletsNotificationsAction()
    /**
     * Data class: two clicks with equal fields, nullable isAllowed included, compare equal.
     */
    data class AllowAppsNotificationsClicked(
        val isAllowed: Boolean?,
        val notificationsType: NotificationsType,
        val shouldTrackInAnalytics: Boolean
    ) : BraceletsNotificationsAction()
    /**
     * Each data object is a single instance whose toString is its name.
     */
    data object NotificationBackClicked : BraceletsNotificationsAction()
    data object SkipNotificationsAccessSettings : BraceletsNotificationsAction()
    data object DismissNotificationsAccessSettings : BraceletsNotificationsAction()
}
