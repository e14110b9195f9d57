package app.tortatia.progress

import actions.ActionFlow

/**
 * readTimeMinutes defaults to 5 when a caller omits it.
 */
data class TodaysReadProps(
    val title: String,
    val readTimeMinutes: Int = 5,
    val isRead: Boolean,
    val onTodaysReadClick: ActionFlow<suspend () -> Unit>
)
