package notifications

import redux.ReduxAction

/**
 * Notification settings actions; Reset returns them to their start for a new user.
 */
sealed interface NotificationsAction : ReduxAction {
    data object Reset : NotificationsAction
}
