/*
 * Exposes a notification about to be shown and lets a listener stop its display.
 */
package app.notifications.res

interface WillDisplayEvent {
    val notification: CaloriesRepository
    fun preventDefault()
    fun preventDefault(prevent: Boolean)
}
