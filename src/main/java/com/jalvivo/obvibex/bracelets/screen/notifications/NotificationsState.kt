/*
 * Screen state: Loading first, then Loaded with the set of app filters and whether notifications
 * are enabled.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import app.bracelets.notifications.IxviBexFilter

sealed class NotificationsState {
    object Loading : NotificationsState()
    data class Loaded(
        val filterList: Set<IxviBexFilter>,
        val notificationsEnabled: Boolean
    ) : NotificationsState()
}
